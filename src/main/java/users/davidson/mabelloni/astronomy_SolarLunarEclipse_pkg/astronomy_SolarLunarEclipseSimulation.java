package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import org.colos.ejs.library.Simulation;

/** Runs the eclipse model and shows it in its view. */
class astronomy_SolarLunarEclipseSimulation extends Simulation {
  public astronomy_SolarLunarEclipseSimulation(astronomy_SolarLunarEclipse model) {
    super(model);
    // The view is set first, so the reset that follows also resets and updates it.
    setView(new astronomy_SolarLunarEclipseView(this, null, null));
    reset();
  }
}
