// Stand-in for the OSP 3D drawing library's Group: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.util.ArrayList;
import java.util.List;

/** Moves its children by its position and turns them by its transformation; hidden, it hides them all. */
public class Group extends Element {
  private final List<Element> children = new ArrayList<>();

  public void addElement(Element child) {
    child.group = this;
    children.add(child);
  }

  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    for (Element child : children) {
      if (child.visible) child.draw(items, panel);
    }
  }
}
