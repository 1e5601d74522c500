// Stand-in for the EJS control library's ControlShape3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

/** A disc: its object is an ElementShape. */
public class ControlShape3D extends ControlElement3D {
  public ControlShape3D() {
    super(new ElementShape());
  }
}
