// Stand-in for the EJS control library's ControlLabel: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** A label: "text" and "alignment" (LEFT, CENTER or RIGHT). */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "text" -> label.setText(value.toString());
      case "alignment" -> label.setHorizontalAlignment(switch (value.toString()) {
        case "LEFT" -> SwingConstants.LEFT;
        case "RIGHT" -> SwingConstants.RIGHT;
        default -> SwingConstants.CENTER;
      });
      default -> super.propertyChanged(property, value);
    }
  }
}
