// Stand-in for the OSP Display EJS library's InteractiveParticle: the small part of it that this program calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** An ellipse of sizeX × sizeY centred on x,y. */
public class InteractiveParticle extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    // Unlike the library's particle, this one cannot be dragged.
    paint(g, panel, ellipse(x, y, sizeX, sizeY));
  }
}
