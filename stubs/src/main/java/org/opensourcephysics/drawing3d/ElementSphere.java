// Stand-in for the OSP 3D drawing library's ElementSphere: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.List;

/**
 * A disc of the sphere's radius; when minimumAngleU..maximumAngleU (degrees) is a half, only the visible part
 * of that half-sphere: a half-disc closed by the projected terminator.
 */
public class ElementSphere extends Element {
  public double radius = 0.5, minimumAngleU, maximumAngleU = 360;

  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    double[] centre = centre();
    if (maximumAngleU - minimumAngleU >= 360) {
      addDisc(items, panel, centre, 2 * radius);
      return;
    }
    double middle = Math.toRadians((minimumAngleU + maximumAngleU) / 2);
    double[] axis = panel.camera(toWorld(new double[] {Math.cos(middle), Math.sin(middle), 0}, false));
    double length = Math.hypot(axis[0], axis[1]), r = panel.scale * radius, ux = axis[0] / length;
    double uy = -axis[1] / length;
    Point2D.Double c = panel.toScreen(centre);
    Path2D.Double half = new Path2D.Double();
    half.moveTo(c.x + r * uy, c.y - r * ux);
    for (int degrees = -85; degrees <= 270; degrees += 5) {
      double angle = Math.toRadians(degrees), across = r * Math.sin(angle);
      double along = r * Math.cos(angle) * (degrees <= 90 ? 1 : axis[2]);
      half.lineTo(c.x + along * ux - across * uy, c.y + along * uy + across * ux);
    }
    half.closePath();
    add(items, panel.camera(centre)[2], half, true);
  }
}
