// Stand-in for the EJS control library's EjsControl: the small part of it that this program calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

/** A table of variables, the elements bound to them, and the targets their actions run on. */
public abstract class EjsControl {
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  /** A variable's current value. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, Method> methods = new HashMap<>();
  private Object defaultTarget;
  private boolean updateSimulation = true;
  private boolean resetDone;
  private URL codebase;

  public EjsControl(Simulation simulation, String name, Frame owner) {
    this.simulation = simulation;
  }

  /** Copies one variable back into the model. */
  public abstract void read(String variable);

  /** Writes the model's values into the variables. */
  public abstract void propagateValues();

  /** Stops propagateValues from writing the variable until it is read back. */
  public abstract void blockVariable(String variable);

  /** Makes this control the target of actions that name none. */
  public void initialize() {
    defaultTarget = this;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public void setValue(String name, double value) {
    variables.put(name, value);
  }

  public void setValue(String name, int value) {
    variables.put(name, value);
  }

  public void setValue(String name, boolean value) {
    variables.put(name, value);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ControlElement.toDouble(variables.get(name));
  }

  public int getInt(String name) {
    return ControlElement.toInt(variables.get(name));
  }

  public boolean getBoolean(String name) {
    return ControlElement.toBoolean(variables.get(name));
  }

  /** Copies the variable back into the model. */
  public void apply(String variable) {
    read(variable);
  }

  /** Runs the listeners of a variable that a control has changed. */
  void variableChanged(String variable) {
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Runs "target.method()", "method()" or "method(\"text\")"; with no target, on this control. */
  public Object invoke(String action) {
    Matcher m = ACTION.matcher(action.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = m.group(1) == null ? defaultTarget : targets.get(m.group(1));
    Object[] args = m.group(3) == null ? new Object[0] : new Object[] {m.group(3)};
    Method method = methods.computeIfAbsent(action, k -> Arrays.stream(target.getClass().getMethods())
        .filter(x -> x.getName().equals(m.group(2)) && x.getParameterCount() == args.length).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("No method for " + action)));
    try {
      method.setAccessible(true);
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(action, e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(action, e);
    }
  }

  /** While false, changes made by controls are stored but run no listener or action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  boolean isUpdatingSimulation() {
    return updateSimulation;
  }

  public void setUserCodebase(URL codebase) {
    this.codebase = codebase;
  }

  /** A resource by path: relative to the codebase if there is one, else on the class path. */
  public URL getResource(String path) {
    try {
      if (codebase != null && !path.startsWith("/")) return new URL(codebase, path);
    } catch (MalformedURLException e) {
      return null;
    }
    return getClass().getResource(path.startsWith("./") ? path.substring(1) : path.startsWith("/") ? path : "/" + path);
  }

  public void updateAfterModelAction() {
    simulation.update();
  }

  /** Writes the model into the variables, refreshes every element from them, and repaints the drawings. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values()) {
      if (element.isDrawingPanel()) ((Component) element.getObject()).repaint();
    }
  }

  /** Shows the windows that waited for the first reset. */
  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) element.afterReset();
  }

  boolean isResetDone() {
    return resetDone;
  }

  /** Gives each drawing panel a popup menu that shows the current properties of each of its elements. */
  public void addElementsMenuEntries() {
    for (ControlElement panel : elements.values()) {
      if (!panel.isDrawingPanel()) continue;
      JComponent component = (JComponent) panel.getObject();
      JPopupMenu menu = new JPopupMenu();
      addEntries(menu, component, panel);
      component.setComponentPopupMenu(menu);
    }
  }

  private void addEntries(JPopupMenu menu, JComponent component, ControlElement parent) {
    for (ControlElement element : parent.children) {
      JMenuItem item = new JMenuItem(element.name);
      item.addActionListener(e -> JOptionPane.showMessageDialog(component, describe(element), element.name,
          JOptionPane.INFORMATION_MESSAGE));
      menu.add(item);
      addEntries(menu, component, element);
    }
  }

  private String describe(ControlElement element) {
    StringBuilder text = new StringBuilder();
    for (String property : element.properties().keySet()) {
      Object value = element.valueOf(property);
      String shown = value instanceof double[] d ? Arrays.toString(d)
          : value instanceof boolean[] b ? Arrays.toString(b)
          : value instanceof Object[] o ? Arrays.deepToString(o) : String.valueOf(value);
      text.append(property).append(" = ").append(shown).append('\n');
    }
    return text.toString();
  }
}
