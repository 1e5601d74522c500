// Stand-in for the EJS control library's ControlSlider: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

/** A slider bound to a double: "dragaction" runs while it is dragged, "action" on release. */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value;
  private boolean updating;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (updating) return;
      value = slider.getDoubleValue();
      userChanged("variable", value, slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void propertyChanged(String property, Object v) {
    switch (property) {
      case "variable", "value" -> value = toDouble(v);
      case "minimum" -> slider.minimum = toDouble(v);
      case "maximum" -> slider.maximum = toDouble(v);
      default -> {
        super.propertyChanged(property, v);
        return;
      }
    }
    updating = true;
    slider.setDoubleValue(value);
    updating = false;
  }
}
