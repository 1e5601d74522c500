// Stand-in for the EJS control library's Model: the small part of it that this program calls.
package org.colos.ejs.library;

/** Base of a simulation's model: reset, one step of evolution, and the derived values. */
public abstract class Model {
  /** Puts the state back to its initial values. */
  public abstract void _resetModel();

  /** Advances the state by one step. */
  public abstract void _step();

  /** Recomputes every value that is derived from the state. */
  public abstract void _constraints();
}
