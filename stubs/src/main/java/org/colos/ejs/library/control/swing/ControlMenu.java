// Stand-in for the EJS control library's ControlMenu: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;

/** A menu with a "text"; its items are its children (the inherited addChild calls JMenu.add). */
public class ControlMenu extends ControlSwingElement {
  private final JMenu menu = new JMenu();

  @Override
  public Object getObject() {
    return menu;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("text".equals(property)) {
      menu.setText(value.toString());
    } else {
      super.propertyChanged(property, value);
    }
  }
}
