// Stand-in for the EJS control library's ControlSphere3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSphere;

/** A sphere, or the half of it given by minimumAngleU..maximumAngleU: its object is an ElementSphere. */
public class ControlSphere3D extends ControlElement3D {
  public ControlSphere3D() {
    super(new ElementSphere());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    ElementSphere sphere = (ElementSphere) getObject();
    switch (property) {
      case "radius" -> sphere.radius = toDouble(value);
      case "minimumAngleU" -> sphere.minimumAngleU = toDouble(value);
      case "maximumAngleU" -> sphere.maximumAngleU = toDouble(value);
      default -> super.propertyChanged(property, value);
    }
  }
}
