// Stand-in for the EJS control library's 2D element base: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** An element whose object is a drawable: position, size, visibility and colours. */
public abstract class ControlElement2D<E extends Element> extends ControlElement {
  protected final E element;

  protected ControlElement2D(E element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizeX", "sizex" -> element.sizeX = toDouble(value);
      case "sizeY", "sizey" -> element.sizeY = toDouble(value);
      case "visible" -> element.visible = toBoolean(value);
      case "fillColor", "color" -> element.fillColor = toColor(value);
      case "lineColor", "secondaryColor" -> element.lineColor = toColor(value);
      case "lineWidth" -> element.lineWidth = (float) toDouble(value);
      default -> { }
    }
  }
}
