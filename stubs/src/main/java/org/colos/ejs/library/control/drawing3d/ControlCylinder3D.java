// Stand-in for the EJS control library's ControlCylinder3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

/** A cylinder, drawn as its rim from minimumAngle to maximumAngle: its object is an ElementCylinder. */
public class ControlCylinder3D extends ControlElement3D {
  public ControlCylinder3D() {
    super(new ElementCylinder());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    ElementCylinder cylinder = (ElementCylinder) getObject();
    switch (property) {
      case "minimumAngle" -> cylinder.minimumAngle = toDouble(value);
      case "maximumAngle" -> cylinder.maximumAngle = toDouble(value);
      default -> super.propertyChanged(property, value);
    }
  }
}
