// Stand-in for the EJS control library's ControlShapeSet2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/** A set of ellipses; x, y, sizeX, sizeY and visible take an array or a single value. */
public class ControlShapeSet2D extends ControlElement2D<Set> {
  public ControlShapeSet2D() {
    super(new Set());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "numberOfElements" -> element.n = toInt(value);
      case "x" -> element.xs = array(value);
      case "y" -> element.ys = array(value);
      case "sizeX" -> element.sizesX = array(value);
      case "sizeY" -> element.sizesY = array(value);
      case "scalex" -> element.scaleX = toDouble(value);
      case "scaley" -> element.scaleY = toDouble(value);
      case "visible" -> {
        if (value instanceof boolean[] shown) {
          element.shown = shown;
        } else {
          super.propertyChanged(property, value);
        }
      }
      default -> super.propertyChanged(property, value);
    }
  }

  private static double[] array(Object value) {
    return value instanceof double[] values ? values : new double[] {toDouble(value)};
  }
}
