// Stand-in for the EJS control library's window base: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.Window;

/** A window; with "waitForReset" it stays hidden until the control's first reset. */
public abstract class ControlWindow extends ControlSwingElement {
  private boolean waitForReset;
  private boolean visible;

  @Override
  protected void propertyChanged(String property, Object value) {
    Window window = (Window) getObject();
    switch (property) {
      case "waitForReset" -> waitForReset = toBoolean(value);
      case "visible" -> {
        visible = toBoolean(value);
        if (!waitForReset || isResetDone()) window.setVisible(visible);
      }
      case "location" -> {
        int[] location = sizeOf(value);
        window.setLocation(location[0], location[1]);
      }
      case "size" -> {
        int[] size = sizeOf(value);
        window.setSize(size[0], size[1]);
      }
      default -> super.propertyChanged(property, value);
    }
  }

  @Override
  protected void afterReset() {
    if (visible) ((Window) getObject()).setVisible(true);
  }
}
