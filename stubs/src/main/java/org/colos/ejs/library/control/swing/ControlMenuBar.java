// Stand-in for the EJS control library's ControlMenuBar: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

/** A window's menu bar; its menus are added to it as children. */
public class ControlMenuBar extends ControlSwingElement {
  private final JMenuBar bar = new JMenuBar();

  @Override
  public Object getObject() {
    return bar;
  }
}
