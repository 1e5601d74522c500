// Stand-in for the EJS control library's ControlPolygon2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** A filled polygon: its points "data", turned by "transformation" (radians). */
public class ControlPolygon2D extends ControlElement2D<ElementPolygon> {
  public ControlPolygon2D() {
    super(new ElementPolygon());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "data" -> element.data = (double[][]) value;
      case "transformation" -> element.angle = toDouble(value);
      default -> super.propertyChanged(property, value);
    }
  }
}
