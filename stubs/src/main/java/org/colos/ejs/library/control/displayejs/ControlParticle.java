// Stand-in for the EJS control library's ControlParticle: the small part of it that this program calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle: an ellipse filled with "color", edged with "secondaryColor". */
public class ControlParticle extends ControlElement2D<InteractiveParticle> {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}
