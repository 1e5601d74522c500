// Stand-in for the OSP drawing library's DrawingPanel2D: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

/**
 * Shows the world minimumX..maximumX × minimumY..maximumY (y up). With square, both axes get one scale:
 * the range that is too short is widened about its centre.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final Group drawables = new Group();
  private final AffineTransform pixelTransform = new AffineTransform();

  public void addDrawable(Element drawable) {
    drawables.children.add(drawable);
  }

  /** World to pixel coordinates, as of the current painting. */
  public AffineTransform getPixelTransform() {
    return pixelTransform;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double width = getWidth(), height = getHeight();
    double x0 = minimumX, x1 = maximumX, y0 = minimumY, y1 = maximumY;
    if (square) {
      double scale = Math.min(width / (x1 - x0), height / (y1 - y0));
      double dx = (width / scale - (x1 - x0)) / 2, dy = (height / scale - (y1 - y0)) / 2;
      x0 -= dx;
      x1 += dx;
      y0 -= dy;
      y1 += dy;
    }
    double sx = width / (x1 - x0), sy = height / (y1 - y0);
    pixelTransform.setTransform(sx, 0, 0, -sy, -x0 * sx, y1 * sy);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    drawables.draw(g2, this);
    g2.dispose();
  }
}
