// Stand-in for the EJS control library's ControlDialog: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

/** A dialog window. */
public class ControlDialog extends ControlWindow {
  private final JDialog dialog = new JDialog();

  @Override
  public Object getObject() {
    return dialog;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("title".equals(property)) {
      dialog.setTitle(value.toString());
    } else {
      super.propertyChanged(property, value);
    }
  }
}
