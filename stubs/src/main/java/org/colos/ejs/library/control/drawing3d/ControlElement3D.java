// Stand-in for the EJS control library's ControlElement3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

/** An element whose object is a 3D drawable: position, size, visibility, colours and transformation. */
public abstract class ControlElement3D extends ControlElement {
  private final Element element;

  protected ControlElement3D(Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "x", "y", "z" -> element.position["xyz".indexOf(property)] = toDouble(value);
      case "sizeX", "sizeY", "sizeZ" -> element.size[property.charAt(4) - 'X'] = toDouble(value);
      case "visible" -> element.visible = toBoolean(value);
      case "drawingFill" -> element.drawingFill = toBoolean(value);
      case "fillColor" -> element.fillColor = toColor(value);
      case "lineColor" -> element.lineColor = toColor(value);
      case "lineWidth" -> element.lineWidth = (float) toDouble(value);
      case "transformation" -> element.setTransformation(value.toString());
      default -> { }
    }
  }
}
