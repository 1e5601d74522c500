// Stand-in for the EJS control library's ControlSegment3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

/** A segment: its object is an ElementSegment. */
public class ControlSegment3D extends ControlElement3D {
  public ControlSegment3D() {
    super(new ElementSegment());
  }
}
