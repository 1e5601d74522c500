// Stand-in for the EJS control library's View: the small part of it that this program calls.
package org.colos.ejs.library;

/** What the simulation asks of its view. */
public interface View {
  /** Puts the view back to its initial state. */
  void reset();

  /** Shows the model's current values. */
  void update();
}
