// Stand-in for the EJS control library's ControlButton: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/** A button showing "image"; a click runs its "action". */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> runActions("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("image".equals(property)) {
      button.setIcon(new ImageIcon(control.getResource(value.toString())));
    } else {
      super.propertyChanged(property, value);
    }
  }
}
