// Stand-in for the OSP 3D drawing library's ElementCylinder: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.util.List;

/** The rim: an ellipse sizeX × sizeY in its xy plane from minimumAngle to maximumAngle degrees, as lines. */
public class ElementCylinder extends Element {
  public double minimumAngle, maximumAngle = 360;

  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    int steps = (int) Math.ceil((maximumAngle - minimumAngle) / 2);
    double[] previous = null;
    for (int i = 0; i <= steps; i++) {
      double angle = Math.toRadians(minimumAngle + (maximumAngle - minimumAngle) * i / steps);
      double[] point = toWorld(new double[] {size[0] / 2 * Math.cos(angle), size[1] / 2 * Math.sin(angle), 0}, true);
      if (previous != null) addLine(items, panel, previous, point);
      previous = point;
    }
  }
}
