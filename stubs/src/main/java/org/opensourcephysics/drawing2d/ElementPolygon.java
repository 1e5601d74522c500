// Stand-in for the OSP drawing library's ElementPolygon: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

/** The points of data, scaled by sizeX,sizeY, turned by angle (radians) and moved to x,y. */
public class ElementPolygon extends Element {
  public double[][] data = {};
  public double angle;
  public boolean closed = true;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : data) {
      if (path.getCurrentPoint() == null) {
        path.moveTo(point[0], point[1]);
      } else {
        path.lineTo(point[0], point[1]);
      }
    }
    if (closed) path.closePath();
    AffineTransform placement = AffineTransform.getTranslateInstance(x, y);
    placement.rotate(angle);
    placement.scale(sizeX, sizeY);
    paint(g, panel, placement.createTransformedShape(path));
  }
}
