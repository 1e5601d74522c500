// Stand-in for the OSP 3D drawing library's Element: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

/** A drawable at x,y,z of size sizeX,sizeY,sizeZ, turned by its transformation; null colours are not drawn. */
public abstract class Element {
  public final double[] position = new double[3], size = {1, 1, 1};
  public boolean visible = true, drawingFill = true;
  public Color fillColor, lineColor;
  public float lineWidth = 1;
  private double[][] rotation = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};
  Group group;

  /** Adds this element's shapes, in pixels and each with its depth, to the items to paint. */
  abstract void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel);

  /** The rotation "z:a" or "z:a & x:b" (radians): the product of the turns in the written order. */
  public void setTransformation(String text) {
    double[][] product = {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};
    for (String part : text.split("&")) {
      String[] axisAngle = part.split(":");
      int axis = axisAngle[0].trim().charAt(0) - 'x', i = (axis + 1) % 3, j = (axis + 2) % 3;
      double angle = Double.parseDouble(axisAngle[1].trim()), cos = Math.cos(angle), sin = Math.sin(angle);
      double[][] turned = new double[3][];
      for (int row = 0; row < 3; row++) {
        double[] r = product[row];
        turned[row] = r.clone();
        turned[row][i] = r[i] * cos + r[j] * sin;
        turned[row][j] = r[j] * cos - r[i] * sin;
      }
      product = turned;
    }
    rotation = product;
  }

  /** World coordinates of a local point, or of a local direction when point is false. */
  double[] toWorld(double[] local, boolean point) {
    double[] world = new double[3];
    for (int i = 0; i < 3; i++) {
      double[] r = rotation[i];
      world[i] = (point ? position[i] : 0) + r[0] * local[0] + r[1] * local[1] + r[2] * local[2];
    }
    return group == null ? world : group.toWorld(world, point);
  }

  /** The world position of this element's centre. */
  double[] centre() {
    return toWorld(new double[3], true);
  }

  void add(List<DrawingPanel3D.Item> items, double depth, Shape shape, boolean filled) {
    items.add(new DrawingPanel3D.Item(depth, shape, filled && drawingFill ? fillColor : null, lineColor, lineWidth));
  }

  /** Adds a disc of the given world diameter (at least a pixel) centred on a world point. */
  void addDisc(List<DrawingPanel3D.Item> items, DrawingPanel3D panel, double[] centre, double diameter) {
    Point2D.Double c = panel.toScreen(centre);
    double d = Math.max(1, panel.scale * diameter);
    add(items, panel.camera(centre)[2], new Ellipse2D.Double(c.x - d / 2, c.y - d / 2, d, d), true);
  }

  /** Adds the line between two world points, at the depth of its middle. */
  void addLine(List<DrawingPanel3D.Item> items, DrawingPanel3D panel, double[] a, double[] b) {
    double depth = (panel.camera(a)[2] + panel.camera(b)[2]) / 2;
    add(items, depth, new Line2D.Double(panel.toScreen(a), panel.toScreen(b)), false);
  }
}
