// Stand-in for the EJS control library's ControlDrawingPanel: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A 2D drawing panel; its children are drawables. */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected boolean isDrawingPanel() {
    return true;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((Element) child.getObject());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      case "square" -> panel.square = toBoolean(value);
      default -> super.propertyChanged(property, value);
    }
  }
}
