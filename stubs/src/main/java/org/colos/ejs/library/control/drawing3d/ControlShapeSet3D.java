// Stand-in for the EJS control library's ControlShapeSet3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

/** Discs at the x, y, z arrays, sized by sizeX (an array or one value): its object is a Set. */
public class ControlShapeSet3D extends ControlElement3D {
  public ControlShapeSet3D() {
    super(new Set());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    Set set = (Set) getObject();
    switch (property) {
      case "numberOfElements" -> set.numberOfElements = toInt(value);
      case "x", "y", "z" -> set.coordinates["xyz".indexOf(property)] = (double[]) value;
      case "sizeX" -> {
        set.sizes = value instanceof double[] sizes ? sizes : null;
        if (set.sizes == null) super.propertyChanged(property, value);
      }
      case "sizeY", "sizeZ" -> { }
      default -> super.propertyChanged(property, value);
    }
  }
}
