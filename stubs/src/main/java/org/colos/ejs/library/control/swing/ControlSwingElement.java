// Stand-in for the EJS control library's Swing element base: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** An element whose object is a Swing component: visibility, colours, size and its place in its parent. */
public abstract class ControlSwingElement extends ControlElement {

  protected Component getComponent() {
    return (Component) getObject();
  }

  /** Where children go: the component itself, or a window's content pane. */
  protected Container getContainer() {
    Component component = getComponent();
    return component instanceof RootPaneContainer window ? window.getContentPane() : (Container) component;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "visible" -> {
        component.setVisible(toBoolean(value));
        if (component.getParent() != null) component.getParent().revalidate();
      }
      case "background" -> component.setBackground(toColor(value));
      case "tooltip" -> ((JComponent) component).setToolTipText(value.toString());
      case "size" -> {
        int[] size = sizeOf(value);
        Dimension preferred = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width,
            size[1] > 0 ? size[1] : preferred.height));
      }
      case "layout" -> getContainer().setLayout(layoutOf(value.toString()));
      case "borderType" -> ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(
          value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
      default -> { }
    }
  }

  @Override
  protected void addChild(ControlElement child) {
    Component component = (Component) child.getObject();
    if (component instanceof JMenuBar bar && getComponent() instanceof RootPaneContainer window) {
      window.getRootPane().setJMenuBar(bar);
      return;
    }
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      container.add(component, borderPosition(child.getProperty("position")));
    } else {
      container.add(component);
    }
    container.revalidate();
  }

  /** "w,h" as two integers. */
  protected static int[] sizeOf(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {toInt(parts[0]), toInt(parts[1])};
  }

  private static LayoutManager layoutOf(String layout) {
    String[] parts = layout.split("[:,]");
    int[] n = new int[parts.length];
    for (int i = 1; i < parts.length; i++) n[i] = toInt(parts[i]);
    if (parts[0].equalsIgnoreCase("grid")) return new GridLayout(n[1], n[2], n[3], n[4]);
    return parts.length > 2 ? new BorderLayout(n[1], n[2]) : new BorderLayout();
  }

  private static String borderPosition(String position) {
    if (position == null) return BorderLayout.CENTER;
    return switch (position.toLowerCase()) {
      case "north" -> BorderLayout.NORTH;
      case "south" -> BorderLayout.SOUTH;
      case "east" -> BorderLayout.EAST;
      case "west" -> BorderLayout.WEST;
      default -> BorderLayout.CENTER;
    };
  }
}
