// Stand-in for the OSP drawing library's 2D element: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

/** A drawable at x,y of size sizeX × sizeY world units; null colours are not drawn. */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color fillColor, lineColor;
  public float lineWidth = 1;

  /** Draws this element; the panel gives the world to pixel transform. */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Fills a shape given in world units with fillColor, then outlines it with lineColor. */
  protected void paint(Graphics2D g, DrawingPanel2D panel, Shape world) {
    Shape shape = panel.getPixelTransform().createTransformedShape(world);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }

  protected static Shape ellipse(double x, double y, double width, double height) {
    return new Ellipse2D.Double(x - width / 2, y - height / 2, width, height);
  }
}
