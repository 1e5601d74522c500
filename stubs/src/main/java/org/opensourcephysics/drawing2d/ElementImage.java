// Stand-in for the OSP drawing library's ElementImage: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/** An image stretched to sizeX × sizeY, centred on x,y. */
public class ElementImage extends Element {
  public Image image;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle r = panel.getPixelTransform().createTransformedShape(
        new Rectangle2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY)).getBounds();
    g.drawImage(image, r.x, r.y, r.width, r.height, null);
  }
}
