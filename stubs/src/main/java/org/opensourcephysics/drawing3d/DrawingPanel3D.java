// Stand-in for the OSP 3D drawing library's DrawingPanel3D: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;

/**
 * An orthographic view from the camera's azimuth and altitude, the world range minimumX..maximumX fitted to
 * the panel about the origin. Farther shapes are painted first. Both implementations draw the same way.
 */
public class DrawingPanel3D extends JPanel {
  public static final int IMPLEMENTATION_SIMPLE3D = 0, IMPLEMENTATION_JAVA3D = 1;

  /** A shape in pixels to paint, at its depth towards the viewer. */
  record Item(double depth, Shape shape, Color fill, Color line, float width) {
  }

  public double minimumX = -1, maximumX = 1, cameraAzimuth, cameraAltitude;
  private int implementation;
  private final Group drawables = new Group();
  /** Screen right, screen up and towards the viewer, as of the current painting. */
  private double[][] axes;
  /** Pixels per world unit, as of the current painting. */
  double scale;

  public void addElement(Element element) {
    drawables.addElement(element);
  }

  public int getImplementation() {
    return implementation;
  }

  public void setImplementation(int implementation) {
    // The value is only stored and both settings paint the same here, whereas the library switches
    // between its simple 3D and Java 3D renderers.
    this.implementation = implementation;
  }

  /** Coordinates of a world vector along screen right, screen up and towards the viewer. */
  double[] camera(double[] world) {
    double[] result = new double[3];
    for (int i = 0; i < 3; i++) result[i] = axes[i][0] * world[0] + axes[i][1] * world[1] + axes[i][2] * world[2];
    return result;
  }

  Point2D.Double toScreen(double[] world) {
    double[] c = camera(world);
    return new Point2D.Double(getWidth() / 2.0 + scale * c[0], getHeight() / 2.0 - scale * c[1]);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double ca = Math.cos(cameraAzimuth), sa = Math.sin(cameraAzimuth);
    double ct = Math.cos(cameraAltitude), st = Math.sin(cameraAltitude);
    axes = new double[][] {{-sa, ca, 0}, {-ca * st, -sa * st, ct}, {ca * ct, sa * ct, st}};
    scale = Math.min(getWidth(), getHeight()) / (maximumX - minimumX);
    List<Item> items = new ArrayList<>();
    drawables.draw(items, this);
    items.sort(Comparator.comparingDouble(Item::depth));
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Item item : items) {
      if (item.fill() != null) {
        g2.setColor(item.fill());
        g2.fill(item.shape());
      }
      if (item.line() != null) {
        g2.setColor(item.line());
        g2.setStroke(new BasicStroke(item.width()));
        g2.draw(item.shape());
      }
    }
    g2.dispose();
  }
}
