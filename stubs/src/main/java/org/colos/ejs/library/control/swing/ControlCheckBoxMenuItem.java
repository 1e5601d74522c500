// Stand-in for the EJS control library's ControlCheckBoxMenuItem: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

/** A check menu item bound to a boolean; ticking runs "actionon", unticking "actionoff". */
public class ControlCheckBoxMenuItem extends ControlSwingElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(e -> {
      boolean selected = item.isSelected();
      userChanged("variable", selected, selected ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() {
    return item;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "variable" -> item.setSelected(toBoolean(value));
      case "text" -> item.setText(value.toString());
      default -> super.propertyChanged(property, value);
    }
  }
}
