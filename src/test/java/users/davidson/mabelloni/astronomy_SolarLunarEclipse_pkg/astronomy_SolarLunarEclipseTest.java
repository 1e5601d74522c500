/*
 * Drives the eclipse program through its Swing widgets as a user would: each test builds a fresh
 * model, which builds its simulation and view, then clicks, types and compares model fields with
 * what the view elements hold. All widget work goes through the onEdt helpers, which run it on the
 * event dispatch thread and wait for it, so each check follows a finished action. The last group
 * calls _constraints directly to check the rules the views rest on: Kepler motion, angles wrapped
 * within π of the Moon, and which ecliptic stars are drawn on top.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** One test a job, through the program as its main joins it: model, simulation, view. */
public class astronomy_SolarLunarEclipseTest {
  /**
   * One day in years, the model's time unit.
   */
  private static final double DAY = 1/365.25;
  private astronomy_SolarLunarEclipse model;
  private astronomy_SolarLunarEclipseView view;

  @Before
  public void start() {
    model = new astronomy_SolarLunarEclipse();
    // The simulation's constructor has already reset, so every test starts at t = 0 with derived
    // values computed.
    view = model._view;
  }

  @After
  public void close() throws Exception {
    // Pauses the timer before both frames go, so no step runs into a disposed view.
    onEdt(() -> {
      model._onExit();
      ((JFrame) view.orbitFrame).dispose();
      view.eclipticViewFrame.dispose();
    });
  }

  /**
   * invokeAndWait blocks until the action ends; it must not be called from the event dispatch
   * thread itself.
   */
  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * The result leaves the lambda through the AtomicReference; a checked exception is wrapped, and
   * invokeAndWait rethrows it inside an InvocationTargetException.
   */
  static <T> T onEdt(Callable<T> action) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(action.call());
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    return result.get();
  }

  /** Clicks Step n times. */
  void step(int n) throws Exception {
    onEdt(() -> {
      // All n clicks run in one event task, with no press delay.
      for (int i = 0; i < n; i++) view.stepButton.doClick(0);
    });
  }

  /** Types text into a number field and presses Enter. */
  void type(javax.swing.JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      // Fires the field's action listeners, as Enter would.
      field.postActionEvent();
    });
  }

  /** Steps until t passes the given day, giving the smallest value of the distance on the way. */
  double closest(double untilDay, Callable<Double> distance) throws Exception {
    double best = Double.MAX_VALUE;
    // At dt = 0.0005, day 6 is about 0.0164 years, that is 33 steps; if t is already past the day,
    // MAX_VALUE comes back.
    while (model.t < untilDay*DAY) {
      step(1);
      best = Math.min(best, onEdt(distance));
    }
    return best;
  }

  double moonTo(double x, double y) {
    // Distance in ecliptic-view units from the centre of the Moon picture.
    return Math.hypot(view.moonPicture2.x - x, view.moonPicture2.y - y);
  }

  @Test
  public void startShowsBothWindowsAtTheResetState() throws Exception {
    assertTrue(onEdt(() -> view.orbitFrame.isShowing() && view.eclipticViewFrame.isShowing()));
    assertEquals("Orbit Frame", ((JFrame) view.orbitFrame).getTitle());
    assertEquals("Ecliptic View Frame", view.eclipticViewFrame.getTitle());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(0.0005, model.dt, 0);
    assertEquals(5.145, model.inclDeg, 0);
    // The field shows dt with five decimals.
    assertEquals("0.00050", view.timeStepValue.getText());
  }

  @Test
  public void playRunsTimeAndPauseStopsIt() throws Exception {
    onEdt(() -> view.playPauseButton.doClick(0));
    assertTrue(model._simulation.isPlaying());
    long end = System.currentTimeMillis() + 5000;
    while (onEdt(() -> model.t) == 0 && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue(model.t > 0);
    onEdt(() -> view.playPauseButton.doClick(0));
    assertTrue(model._simulation.isPaused());
    double t = onEdt(() -> model.t);
    // Ten timer periods, enough for a step to show if the timer still ran.
    Thread.sleep(200);
    assertEquals(t, onEdt(() -> model.t), 0);
  }

  @Test
  public void closingTheOrbitFrameStopsThePlayLoop() throws Exception {
    onEdt(() -> view.playPauseButton.doClick(0));
    onEdt(() -> model._onExit());
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void stepAdvancesTimeByDtAndMovesTheMoon() throws Exception {
    double lon = model.lon, xE = model.xE;
    step(1);
    assertEquals(model.dt, model.t, 1e-15);
    // One step moves the Moon about 0.0005 × 13.37 × 2π ≈ 0.042 rad, far above the 1e-4 margin.
    assertNotEquals(lon, model.lon, 1e-4);
    assertNotEquals(xE, model.xE, 1e-6);
    assertEquals(model.posMoon, view.moonPicture2.x, 0);
    // a step far from the start ends: 216 years, the Moon's mean anomaly above 18000 radians
    onEdt(() -> view.resetButton.doClick(0));
    type(view.timeStepValue, "216");
    // Runs the long step on a daemon thread with a 5 s limit, so an endless Newton loop fails the
    // test instead of hanging it.
    Thread stepping = new Thread(() -> view.stepButton.doClick(0));
    stepping.setDaemon(true);
    stepping.start();
    stepping.join(5000);
    assertFalse(stepping.isAlive());
    assertEquals(216, model.t, 0);
  }

  @Test
  public void stepBackReturnsToThePreviousState() throws Exception {
    step(3);
    double t = model.t, lon = model.lon, xE = model.xE, lonS = model.lonS;
    step(1);
    onEdt(() -> view.stepBackButton.doClick(0));
    assertEquals(t, model.t, 1e-12);
    assertEquals(lon, model.lon, 1e-9);
    assertEquals(xE, model.xE, 1e-9);
    // The Sun element follows lonS once more after stepping back.
    assertEquals(lonS, view.eclipticSun2.x, 1e-9);
  }

  @Test
  public void resetGivesTheResetStateAgain() throws Exception {
    double lon = model.lon, phiE = model.phiE;
    type(view.timeStepValue, "0.002");
    type(view.MoonInclineValue, "2");
    step(5);
    onEdt(() -> view.resetButton.doClick(0));
    assertEquals(0, model.t, 0);
    assertEquals(0.0005, model.dt, 0);
    assertEquals(5.145, model.inclDeg, 0);
    // The same t gives the same Moon and Earth, since reset restores every parameter.
    assertEquals(lon, model.lon, 0);
    assertEquals(phiE, model.phiE, 0);
    assertEquals("0.00050", view.timeStepValue.getText());
  }

  @Test
  public void timeStepFieldTakesExpressionsAndIgnoresText() throws Exception {
    type(view.timeStepValue, "2*0.0005");
    assertEquals(0.001, model.dt, 1e-15);
    step(1);
    assertEquals(0.001, model.t, 1e-15);
    // Unreadable and empty text both leave dt alone and put its formatted value back in the field.
    for (String text : new String[] {"abc", ""}) {
      type(view.timeStepValue, text);
      assertEquals(0.001, model.dt, 1e-15);
      assertEquals("0.00100", view.timeStepValue.getText());
    }
  }

  @Test
  public void moonInclinationTiltsTheOrbit() throws Exception {
    onEdt(() -> view.showMoonSlider.doClick(0));
    assertTrue(view.slidersPanel2.isVisible());
    double lat = model.lat;
    onEdt(() -> {
      // While adjusting, the slider fires the drag action, which recomputes at once.
      view.MoonInclineSlider.setValueIsAdjusting(true);
      view.MoonInclineSlider.setValue(view.MoonInclineSlider.getMaximum());
    });
    assertEquals(7.5, model.inclDeg, 1e-9);
    assertTrue(Math.abs(model.lat) > Math.abs(lat));
    onEdt(() -> view.MoonInclineSlider.setValueIsAdjusting(false));
    // At zero inclination the Moon stays on the ecliptic, the marker group hides, and the slider
    // follows the field.
    type(view.MoonInclineValue, "0");
    assertEquals(0, model.lat, 1e-12);
    assertEquals(0, view.moonPicture2.y, 1e-12);
    assertFalse(view.MarkerGroup3D.visible);
    assertEquals(0, view.MoonInclineSlider.getValue());
  }

  @Test
  public void orbitDisplayOptionsSwitchTheirElements() throws Exception {
    // Each row: menu item, model field name, 3D element whose visibility follows that field.
    Object[][] items = {
      {view.showEclBox, "showEcl", view.eclipticCylinderNT}, {view.showESLineBox, "lineES", view.earthSunLine},
      {view.showLineOfSight, "los", view.lineOfSight}, {view.showGlobeStars, "globeStars", view.starSet}};
    for (Object[] item : items) {
      boolean before = view.getBoolean((String) item[1]);
      onEdt(() -> ((JMenuItem) item[0]).doClick(0));
      // Read by reflection because the field is named by a string.
      boolean after = (boolean) astronomy_SolarLunarEclipse.class.getDeclaredField((String) item[1]).get(model);
      assertEquals(item[1].toString(), !before, after);
      assertEquals(item[1].toString(), after, ((org.opensourcephysics.drawing3d.Element) item[2]).visible);
    }
    assertFalse(view.moonOrb.visible);
    assertTrue(view.celestialGrid.visible);
  }

  @Test
  public void switchToJava3DChangesTheImplementation() throws Exception {
    onEdt(() -> view.showJava3D.doClick(0));
    assertEquals(DrawingPanel3D.IMPLEMENTATION_JAVA3D, model.mode);
    assertEquals(DrawingPanel3D.IMPLEMENTATION_JAVA3D, view.orbitDrawingPanel3D.getImplementation());
    onEdt(() -> view.showJava3D.doClick(0));
    assertEquals(DrawingPanel3D.IMPLEMENTATION_SIMPLE3D, model.mode);
    assertEquals(DrawingPanel3D.IMPLEMENTATION_SIMPLE3D, view.orbitDrawingPanel3D.getImplementation());
  }

  @Test
  public void eclipticDisplayOptionsSwitchTheirElements() throws Exception {
    // Each of these options starts on, so one click turns it off.
    onEdt(() -> view.showEclipticTraceBox2.doClick(0));
    assertFalse(model.traceEV || view.moonTrail3.visible || view.moonTrail22.visible);
    onEdt(() -> view.showEclipticPath2.doClick(0));
    assertFalse(model.showEcliptic || view.ecliptic2.visible);
    onEdt(() -> view.showEclipticStars2.doClick(0));
    assertFalse(model.evStars || view.eclipticStars2.visible);
    // evStarsTop requires evStars, so no star is left on top.
    for (boolean top : view.eclipticStarsTop2.shown) assertFalse(top);
    onEdt(() -> view.showEclipticStars2.doClick(0));
    assertTrue(view.eclipticStars2.visible);
  }

  @Test
  public void eclipsesHappenNearTheNodesOnly() throws Exception {
    // Discs overlap when their centres are closer than the sum of the radii.
    double sun = (view.eclipticSun2.sizeX + view.moonPicture2.sizeX)/2;
    // The Sun starts near the ascending node, so the first new moon within 6 days passes over its
    // disc.
    assertTrue(closest(6, () -> moonTo(view.eclipticSun2.x, view.eclipticSun2.y)) < sun);
    double umbra = (view.shadowEarth3.sizeX + view.moonPicture2.sizeX)/2;
    // The full moon before day 22 comes near enough the node to enter the shadow disc.
    assertTrue(closest(22, () -> moonTo(view.shadowEarth3.x, view.shadowEarth3.y)) < umbra);
    // By the next new moon the Sun has moved off the node, and the test expects the Moon to pass
    // clear of it.
    assertTrue(closest(36, () -> moonTo(view.eclipticSun2.x, view.eclipticSun2.y)) > sun);
  }

  /** Twice the area of the dark polygon, in units of the disc's area. */
  double darkFraction() {
    // Shoelace sum: the cross products give twice the signed area, halved below and divided by the
    // area π·0.25 of a disc of radius 0.5.
    double area = 0;
    for (int i = 0, n = model.pv.length; i < n; i++) {
      double[] p = model.pv[i], q = model.pv[(i + 1)%n];
      area += p[0]*q[1] - q[0]*p[1];
    }
    return Math.abs(area)/2/(Math.PI*0.25);
  }

  @Test
  public void phaseIsDarkAtNewMoonAndLitAtFullMoon() throws Exception {
    // A constant distance makes closest just step until the day; day 2.14 is near new moon.
    closest(2.14, () -> 0.0);
    assertTrue(model.theta < 0.05);
    assertEquals(1, darkFraction(), 0.02);
    // Near full moon the terminator lies on the far limb, so hardly any dark area remains.
    closest(17, () -> 0.0);
    assertTrue(model.theta > 3.0);
    assertEquals(0, darkFraction(), 0.02);
    assertTrue(Arrays.equals(model.pv[0], view.darknessPolygon2.data[0]));
  }

  @Test
  public void rightClickListsTheElementsOfEachDrawing() throws Exception {
    var menu = view.eclipticViewDrawingPanel.getComponentPopupMenu();
    assertTrue(Arrays.stream(menu.getSubElements()).anyMatch(m -> "moonPicture2".equals(((JMenuItem) m).getText())));
    assertTrue(Arrays.stream(view.orbitDrawingPanel3D.getComponentPopupMenu().getSubElements())
        .anyMatch(m -> "moonDay".equals(((JMenuItem) m).getText())));
  }

  // Rules the jobs rest on

  @Test
  public void keplerOrbitsAtQuarterPeriods() throws Exception {
    // With e = 0.5 the checks in assertKepler have exact closed forms.
    model.eE = model.e = 0.5;
    for (int k = 0; k < 4; k++) {
      double m = k*Math.PI/2;
      // Solves 2πt + ME0 = m for t; some of these times are negative, which kepler also handles.
      model.t = (m - astronomy_SolarLunarEclipse.ME0)/(2*Math.PI);
      model._constraints();
      assertKepler(m, model.rE/model.aE, model.phiE - model.lonPE);
      assertEquals(model.rE*Math.cos(model.phiE), model.xE, 1e-12);
      // Solves 2πt/PM + MM0 = m the same way for the Moon.
      model.t = (m - astronomy_SolarLunarEclipse.MM0)/(2*Math.PI)*astronomy_SolarLunarEclipse.PM;
      model._constraints();
      assertKepler(m, model.r/model.a, model.phi);
    }
  }

  /** Mean anomaly m, distance r in semi-major axes, true anomaly nu, eccentricity 0.5. */
  static void assertKepler(double m, double r, double nu) {
    // Inverts r = 1 − 0.5 cos E, giving E in [0, π]; E lies on the same side of the apsides as ν,
    // hence the flip.
    double ea = Math.acos((1 - r)/0.5);
    if (Math.sin(nu) < 0) ea = 2*Math.PI - ea;
    assertEquals(m, ea - 0.5*Math.sin(ea), 1e-9);
    // tan(ν/2) = √((1 + e)/(1 − e)) tan(E/2), which is √3 for e = 0.5, cross-multiplied so E = π
    // does not need an infinite tangent.
    assertEquals(0, Math.sin(nu/2)*Math.cos(ea/2) - Math.sqrt(3)*Math.cos(nu/2)*Math.sin(ea/2), 1e-9);
  }

  @Test
  public void sunShadowAndStarsArePlacedWithinPiOfTheMoon() throws Exception {
    // Every third day for over a year covers all angles between the Sun and the Moon.
    for (int d = 0; d < 400; d += 3) {
      model.t = d*DAY;
      model._constraints();
      assertWithinPi(model.lonS, model.posMoon, -model.phiE - Math.PI);
      assertWithinPi(model.lunarEclipse, model.posMoon, -model.phiE);
      for (double lonES : model.lonES) assertWithinPi(lonES, model.posMoon, lonES);
    }
  }

  /** a lies within pi of the Moon at posMoon, and is the angle b. */
  static void assertWithinPi(double a, double posMoon, double b) {
    // The small slack lets rounding in wrap pass at exactly π; the cosine check asks for the same
    // angle up to whole turns.
    assertTrue(Math.abs(a - posMoon) <= Math.PI + 1e-12);
    assertEquals(1, Math.cos(a - b), 1e-12);
  }

  @Test
  public void starsOnTopAreThoseOutsideTheMoonAndTheSun() throws Exception {
    // 1/0.003 gives about 334 steps for the year.
    type(view.timeStepValue, "0.003");
    int[] hidden = new int[2];
    while (model.t < 1) {
      step(1);
      var stars = view.eclipticStarsTop2;
      for (int k = 0; k < stars.shown.length; k++) {
        boolean moon = Math.hypot(stars.xs[k] - view.moonPicture2.x, stars.ys[k] - view.moonPicture2.y)
            < view.moonPicture2.sizeX/2;
        // The Sun sits at latitude 0, so only the star's y enters.
        boolean sun = Math.hypot(stars.xs[k] - view.eclipticSun2.x, stars.ys[k]) < view.eclipticSun2.sizeX/2;
        assertEquals(!moon && !sun, stars.shown[k]);
        hidden[0] += moon ? 1 : 0;
        hidden[1] += sun ? 1 : 0;
      }
    }
    // Both kinds of covering must occur, or the check above proves little.
    assertTrue(hidden[0] > 0 && hidden[1] > 0);
  }
}
