// Stand-in for the EJS control library's ControlElement: the small part of it that this program calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of every element of a view. A property value is a "%target.method()%" call, evaluated again at
 * every update; or the name of a variable of the control, bound and read at every update; or else a
 * constant, which the element parses by the property's kind.
 */
public abstract class ControlElement {
  private static final Set<String> TEXT_ONLY = Set.of("text", "title", "tooltip", "image", "imageOn", "imageOff",
      "imageFile", "parent", "position", "layout", "format", "alignment", "borderType", "elementposition",
      "decorationType", "action", "actionOn", "actionOff", "actionon", "actionoff", "dragaction", "onExit",
      "_ejs_SecondAction_");
  private static final Map<String, Color> COLORS = Map.of("YELLOW", Color.YELLOW, "BLUE", Color.BLUE,
      "DARKGRAY", Color.DARK_GRAY, "WHITE", Color.WHITE, "GRAY", Color.GRAY, "GREEN", Color.GREEN,
      "ORANGE", Color.ORANGE, "BLACK", Color.BLACK);

  protected EjsControl control;
  String name;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private ControlElement parent;
  final List<ControlElement> children = new ArrayList<>();

  /** The Swing component or drawable that this element manages. */
  public abstract Object getObject();

  /** Takes a property's value: a variable's or a method's value, or the constant text. */
  protected abstract void propertyChanged(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) {
      parent = control.getElement(value);
      parent.children.add(this);
      parent.addChild(this);
    }
    propertyChanged(property, valueOf(property));
    return this;
  }

  public String getProperty(String property) {
    return properties.get(property);
  }

  protected ControlElement getParent() {
    return parent;
  }

  /** Places a child element, named by its "parent" property, in this one. */
  protected void addChild(ControlElement child) {
  }

  /** Whether the property names text, never a variable. */
  protected boolean isTextOnly(String property) {
    return TEXT_ONLY.contains(property);
  }

  /** Whether this element is a drawing panel, whose elements get a popup menu. */
  protected boolean isDrawingPanel() {
    return false;
  }

  protected boolean isResetDone() {
    return control.isResetDone();
  }

  /** Called when the control is reset. */
  protected void afterReset() {
  }

  /** The name of the variable that the property is bound to, or null. */
  protected String boundVariable(String property) {
    String value = properties.get(property);
    return value != null && !isTextOnly(property) && control.isVariable(value) ? value : null;
  }

  Object valueOf(String property) {
    String value = properties.get(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      return control.invoke(value.substring(1, value.length() - 1));
    }
    String variable = boundVariable(property);
    return variable != null ? control.getObject(variable) : value;
  }

  Map<String, String> properties() {
    return properties;
  }

  /** Gives every bound and "%...%" property its current value. */
  void update() {
    for (String property : properties.keySet()) {
      String value = properties.get(property);
      if (value.startsWith("%") || boundVariable(property) != null) propertyChanged(property, valueOf(property));
    }
  }

  /** The user starts changing the variable bound to the property. */
  protected void startEditing(String property) {
    String variable = boundVariable(property);
    if (variable != null) control.blockVariable(variable);
  }

  /** The user changed the property: its variable takes the value, then listeners and actions run. */
  protected void userChanged(String property, Object value, String... actionProperties) {
    String variable = boundVariable(property);
    if (variable != null) control.setValue(variable, value);
    if (!control.isUpdatingSimulation()) return;
    if (variable != null) control.variableChanged(variable);
    runActions(actionProperties);
  }

  /** Runs the actions named by the given properties, then the second action. */
  protected void runActions(String... actionProperties) {
    if (!control.isUpdatingSimulation()) return;
    for (String property : actionProperties) runAction(property);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String actionProperty) {
    String action = properties.get(actionProperty);
    if (action != null) control.invoke(action);
  }

  public static double toDouble(Object value) {
    return value instanceof Number n ? n.doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static int toInt(Object value) {
    return (int) Math.round(toDouble(value));
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean b ? b : Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour: a Color, a name, "r,g,b" or "r,g,b,a" (each clamped to 0..255), or null for "none". */
  public static Color toColor(Object value) {
    if (value instanceof Color c) return c;
    String text = value.toString().trim();
    if (!text.contains(",")) return COLORS.get(text.toUpperCase());
    String[] parts = text.split(",");
    int[] rgba = {0, 0, 0, 255};
    for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Math.max(0, Math.min(255, toInt(parts[i])));
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }
}
