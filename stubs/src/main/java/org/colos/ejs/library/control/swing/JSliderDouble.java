// Stand-in for the EJS control library's JSliderDouble: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over the double range minimum..maximum, in 1000 steps. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  double minimum, maximum = 1;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / STEPS;
  }

  void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }
}
