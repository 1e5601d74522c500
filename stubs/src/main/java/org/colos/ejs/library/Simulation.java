// Stand-in for the EJS control library's Simulation: the small part of it that this program calls.
package org.colos.ejs.library;

import javax.swing.Timer;

/** Holds a model and its view, and runs the model in a Swing timer loop. */
public abstract class Simulation {
  private static final int DELAY_MS = 20;
  private final Model model;
  private View view;
  private final Timer timer = new Timer(DELAY_MS, e -> step());

  protected Simulation(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /** Advances the model one step and shows the result. */
  public void step() {
    model._step();
    update();
  }

  /** Recomputes the derived values and shows them. */
  public void update() {
    model._constraints();
    if (view != null) view.update();
  }

  /** Pauses, then puts the model and the view back to their initial state. */
  public void reset() {
    pause();
    model._resetModel();
    model._constraints();
    if (view != null) {
      view.reset();
      view.update();
    }
  }
}
