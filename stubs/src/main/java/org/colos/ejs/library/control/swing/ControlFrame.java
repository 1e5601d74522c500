// Stand-in for the EJS control library's ControlFrame: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/** A frame; with "exit" true, closing it runs its "onExit" action and ends the program. */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (!exit) return;
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "exit" -> exit = toBoolean(value);
      case "title" -> frame.setTitle(value.toString());
      default -> super.propertyChanged(property, value);
    }
  }
}
