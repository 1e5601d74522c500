// Stand-in for the EJS control library's ControlParsedNumberField: the small part of it that this program calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import net.objecthunter.exp4j.ExpressionBuilder;

/** A field showing a double with "format"; Enter evaluates the typed expression into the variable. */
public class ControlParsedNumberField extends ControlSwingElement {
  private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", SYMBOLS);
  private double value;
  private boolean editing;

  public ControlParsedNumberField() {
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) {
        edited();
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        edited();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
      }
    });
    field.addActionListener(e -> {
      editing = false;
      try {
        value = new ExpressionBuilder(field.getText()).build().evaluate();
      } catch (RuntimeException ex) {
        show();
        return;
      }
      userChanged("variable", value);
      show();
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void propertyChanged(String property, Object v) {
    switch (property) {
      case "variable", "value" -> value = toDouble(v);
      case "format" -> format = new DecimalFormat(v.toString(), SYMBOLS);
      default -> {
        super.propertyChanged(property, v);
        return;
      }
    }
    if (!editing) show();
  }

  private void edited() {
    if (editing) return;
    editing = true;
    startEditing("variable");
  }

  /** Shows the value, unless it is shown already; "editing" keeps the change from starting an edit. */
  private void show() {
    String text = format.format(value);
    if (text.equals(field.getText())) return;
    editing = true;
    field.setText(text);
    editing = false;
  }
}
