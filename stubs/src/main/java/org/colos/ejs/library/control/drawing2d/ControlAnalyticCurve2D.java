// Stand-in for the EJS control library's ControlAnalyticCurve2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import java.util.Set;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * The line (functionx, functiony) for "points" values of the parameter named by "variable" from min to max.
 * An expression is built again only when its text changes.
 */
public class ControlAnalyticCurve2D extends ControlElement2D<ElementPolygon> {
  private int points;
  private double min, max;
  private String variable, textX, textY;
  private boolean javaSyntax;
  private Expression functionX, functionY;

  public ControlAnalyticCurve2D() {
    super(new ElementPolygon());
    element.closed = false;
  }

  @Override
  protected boolean isTextOnly(String property) {
    return Set.of("variable", "functionx", "functiony").contains(property) || super.isTextOnly(property);
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "points" -> points = toInt(value);
      case "min" -> min = toDouble(value);
      case "max" -> max = toDouble(value);
      case "variable" -> variable = value.toString();
      case "javaSyntax" -> javaSyntax = toBoolean(value);
      case "functionx" -> {
        if (!value.equals(textX)) functionX = null;
        textX = value.toString();
      }
      case "functiony" -> {
        if (!value.equals(textY)) functionY = null;
        textY = value.toString();
      }
      default -> {
        super.propertyChanged(property, value);
        return;
      }
    }
    // At creation the properties arrive one by one: sample once they are all in.
    if (isResetDone()) sample();
  }

  private void sample() {
    if (functionX == null) functionX = build(textX);
    if (functionY == null) functionY = build(textY);
    double[][] data = new double[points][2];
    for (int i = 0; i < points; i++) {
      double v = min + (max - min) * i / (points - 1);
      data[i][0] = functionX.setVariable(variable, v).evaluate();
      data[i][1] = functionY.setVariable(variable, v).evaluate();
    }
    element.data = data;
  }

  private Expression build(String text) {
    return new ExpressionBuilder(javaSyntax ? text.replace("Math.", "") : text).variable(variable).build();
  }
}
