// Stand-in for the EJS control library's ControlArrow3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

/** An arrow: its object is an ElementArrow. */
public class ControlArrow3D extends ControlElement3D {
  public ControlArrow3D() {
    super(new ElementArrow());
  }
}
