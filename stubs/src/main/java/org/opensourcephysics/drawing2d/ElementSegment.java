// Stand-in for the OSP drawing library's ElementSegment: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from x,y to x+sizeX, y+sizeY. */
public class ElementSegment extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    paint(g, panel, new Line2D.Double(x, y, x + sizeX, y + sizeY));
  }
}
