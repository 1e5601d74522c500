// Stand-in for the EJS control library's ControlTwoStateButton: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/** A button bound to a boolean: while true it shows "imageOn" and runs "actionOn", else "imageOff"/"actionOff". */
public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state;
  private Icon imageOn, imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean was = state;
      state = !was;
      showState();
      userChanged("variable", state, was ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "variable" -> state = toBoolean(value);
      case "imageOn" -> imageOn = new ImageIcon(control.getResource(value.toString()));
      case "imageOff" -> imageOff = new ImageIcon(control.getResource(value.toString()));
      default -> {
        super.propertyChanged(property, value);
        return;
      }
    }
    showState();
  }

  private void showState() {
    button.setIcon(state ? imageOn : imageOff);
  }
}
