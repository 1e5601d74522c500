// Stand-in for the EJS control library's ControlSegment2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A line segment. */
public class ControlSegment2D extends ControlElement2D<ElementSegment> {
  public ControlSegment2D() {
    super(new ElementSegment());
  }
}
