// Stand-in for the EJS control library's ControlDrawingPanel3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/** A 3D drawing panel: its object is a DrawingPanel3D; other camera and lighting properties are ignored. */
public class ControlDrawingPanel3D extends ControlSwingElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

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
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "cameraAzimuth" -> panel.cameraAzimuth = toDouble(value);
      case "cameraAltitude" -> panel.cameraAltitude = toDouble(value);
      case "implementation" -> panel.setImplementation(toInt(value));
      default -> super.propertyChanged(property, value);
    }
  }
}
