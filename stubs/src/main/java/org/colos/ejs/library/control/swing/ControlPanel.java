// Stand-in for the EJS control library's ControlPanel: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JPanel;

/** A panel; a 0 in its "size" keeps the width or height that its layout asks for. */
public class ControlPanel extends ControlSwingElement {
  private int[] size = {0, 0};
  private final JPanel panel = new JPanel() {
    @Override
    public Dimension getPreferredSize() {
      Dimension preferred = super.getPreferredSize();
      return new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height);
    }
  };

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("size".equals(property)) {
      size = sizeOf(value);
    } else {
      super.propertyChanged(property, value);
    }
  }
}
