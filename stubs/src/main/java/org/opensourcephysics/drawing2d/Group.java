// Stand-in for the OSP drawing library's 2D Group: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/** Draws its visible children in the order they were added. */
public class Group extends Element {
  public final List<Element> children = new ArrayList<>();

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    for (Element child : children) {
      if (child.visible) child.draw(g, panel);
    }
  }
}
