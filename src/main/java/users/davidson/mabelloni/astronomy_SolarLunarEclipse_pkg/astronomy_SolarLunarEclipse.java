/*
 * Computes, from the time t in years, the Earth's heliocentric Kepler orbit and the Moon's
 * geocentric one, and derives from them the positions that a 3D orbit view and a flat ecliptic
 * view draw. _resetModel sets every parameter, builds the star tables and ends with _constraints.
 * _step only advances t, so the derived fields follow only when _constraints runs after it, as the
 * simulation's step does. _constraints solves Kepler's equation for both bodies, turns the Moon
 * into ecliptic coordinates, and fills the ecliptic-view abscissas, the dark phase polygon and the
 * star flags. The _method_for_ members hand these fields, or expressions of them, to the view's
 * elements, and the action methods drive the simulation or switch the 3D mode.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import java.awt.Color;
import java.util.Random;

import org.colos.ejs.library.Model;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** The model: the Earth around the Sun and the Moon around the Earth on Kepler orbits. Time t in years. */
public class astronomy_SolarLunarEclipse extends Model {
  /** Stretch of the latitude in the ecliptic view */
  static final double LAT_SCALE = 6;
  /** Mean anomalies at t=0: the Sun 5 degrees before the ascending node, the Moon 30 degrees west of it */
  static final double ME0 = Math.toRadians(197), MM0 = Math.toRadians(7);
  /** Sidereal period of the Moon in years */
  static final double PM = 27.3217/365.25;

  astronomy_SolarLunarEclipseView _view;
  astronomy_SolarLunarEclipseSimulation _simulation;

  /**
   * Both in years; the reset step of 0.0005 years is about 0.18 days.
   */
  double t, dt;
  /** Earth's orbit (AU, radians; *deg in degrees) */
  double aE, eE, lonPEdeg, lonPE, rE, phiE, xE, yE;
  /** Moon's orbit, geocentric */
  double a, e, inclDeg, incl, lonANdeg, lonAN, argDeg, arg, r, phi, x, y, lon, lat, dist;
  /**
   * Copies of inclDeg and incl, refreshed on every _constraints call.
   */
  double MoonInclineAngle, MoonInclineAngleRadians;
  /** 3D view */
  double scale, proximityEM, xMe, yMe, zMe, xM, yM, zM, xlos, ylos, zlos;
  Color pColor;
  /**
   * One of the DrawingPanel3D implementation constants; the showJava3D actions switch it.
   */
  int mode;
  /** Ecliptic view */
  double zoom, posMoon, lonE, latE, lonS, lunarEclipse, theta, rotation, ang, angle;
  /**
   * np is the vertex count of the dark polygon pv, and transp the alpha of color.
   */
  int np, transp;
  double[][] pv;
  Color color;
  /** Stars: on the celestial globe, and the ones near the ecliptic in the ecliptic view */
  int nst, nES;
  double[] xstar, ystar, zstar, magstar, xst, yst, zst, magst, lonES, latES, magES;
  /**
   * Per ecliptic-view star, whether it is drawn over the Moon and Sun.
   */
  boolean[] evStarsTop;
  /** Ecliptic longitudes of the ecliptic-view stars */
  private double[] lamES;
  boolean showEcl, traceEV, evStars, showEcliptic, showEarth, lineES, los, globeStars, showMoonSlider;
  boolean eTrace, pTrace, userDef, traceon, eparrow, sunFront, useTrans, fillMe, eX, ShowMoon;

  public static void main(String[] args) {
    new astronomy_SolarLunarEclipse();
  }

  public astronomy_SolarLunarEclipse() {
    _simulation = new astronomy_SolarLunarEclipseSimulation(this);
  }

  /**
   * Reallocates every array, so a changed np or nst takes effect only here.
   */
  public void _resetModel() {
    t = 0;
    dt = 0.0005;
    aE = 1;
    eE = 0.0167;
    lonPEdeg = 102.94;
    a = 0.00257;
    e = 0.0549;
    inclDeg = 5.145;
    lonANdeg = 125.08;
    argDeg = 318.15;
    scale = 1.6;
    proximityEM = 80;
    pColor = Color.MAGENTA;
    mode = DrawingPanel3D.IMPLEMENTATION_SIMPLE3D;
    zoom = 1.4;
    np = 40;
    pv = new double[np][2];
    transp = 230;
    // Black with alpha transp, 230 out of 255 at reset.
    color = new Color(0, 0, 0, transp);
    showEcl = traceEV = evStars = showEcliptic = showEarth = ShowMoon = true;
    lineES = los = globeStars = showMoonSlider = false;
    eTrace = pTrace = userDef = traceon = eparrow = sunFront = useTrans = fillMe = eX = false;
    ang = angle = 0;
    nst = 300;
    xstar = new double[nst];
    ystar = new double[nst];
    zstar = new double[nst];
    magstar = new double[nst];
    xst = new double[nst];
    yst = new double[nst];
    zst = new double[nst];
    magst = new double[nst];
    // A fixed seed gives the same sky on every run and reset.
    Random rnd = new Random(1919);
    // Counted in this first pass because the ecliptic arrays are sized before they are filled;
    // both passes must use the same test.
    nES = 0;
    for (int i = 0; i < nst; i++) { // uniform on the sphere, magnitudes 0..6
      // A height z uniform in [-1, 1) and a uniform azimuth spread points evenly over the sphere;
      // s is the radius of the circle at height z.
      double z = 2*rnd.nextDouble() - 1, f = 2*Math.PI*rnd.nextDouble(), s = Math.sqrt(1 - z*z);
      xstar[i] = s*Math.cos(f);
      ystar[i] = s*Math.sin(f);
      zstar[i] = z;
      magstar[i] = 6*rnd.nextDouble();
      // The globe copies sit at radius 1.5, the same radius as the line of sight.
      xst[i] = 1.5*xstar[i];
      yst[i] = 1.5*ystar[i];
      zst[i] = 1.5*z;
      // Marker size falls with magnitude: 0 gives 0.03, 6 gives 0.01.
      magst[i] = 0.03 - magstar[i]/300;
      // Keeps stars whose stretched latitude is within 0.6, that is |asin z| below 0.1 rad; z =
      // 0.05 gives 6 × 0.05 ≈ 0.3 and is kept.
      if (Math.abs(LAT_SCALE*Math.asin(z)) < 0.6) nES++;
    }
    lonES = new double[nES];
    latES = new double[nES];
    magES = new double[nES];
    lamES = new double[nES];
    evStarsTop = new boolean[nES];
    // k advances only for kept stars, so it ends at nES.
    for (int i = 0, k = 0; i < nst; i++) {
      double b = LAT_SCALE*Math.asin(zstar[i]);
      if (Math.abs(b) < 0.6) {
        latES[k] = b;
        // Magnitude 0 gives 0.012, magnitude 6 gives 0.004.
        magES[k] = 0.012 - magstar[i]/750;
        lamES[k++] = Math.atan2(ystar[i], xstar[i]);
      }
    }
    // Leaves the derived fields valid right after a reset.
    _constraints();
  }

  public void _step() {
    t += dt;
  }

  public void _constraints() {
    lonPE = Math.toRadians(lonPEdeg);
    incl = Math.toRadians(inclDeg);
    lonAN = Math.toRadians(lonANdeg);
    arg = Math.toRadians(argDeg);
    MoonInclineAngle = inclDeg;
    MoonInclineAngleRadians = incl;
    // Mean anomaly with a one-year period; at t = 0 it is ME0, 197 degrees.
    double ea = kepler(2*Math.PI*t + ME0, eE);
    // Distance from the eccentric anomaly, r = a(1 − e cos E).
    rE = aE*(1 - eE*Math.cos(ea));
    // Heliocentric longitude of the Earth: true anomaly plus the longitude of perihelion.
    phiE = trueAnomaly(ea, eE) + lonPE;
    xE = rE*Math.cos(phiE);
    yE = rE*Math.sin(phiE);
    // The Moon's mean anomaly turns 1/PM ≈ 13.37 times a year.
    ea = kepler(2*Math.PI*t/PM + MM0, e);
    r = dist = a*(1 - e*Math.cos(ea));
    phi = trueAnomaly(ea, e);
    // Coordinates in the orbital plane, x along the ascending node, at the argument of latitude
    // arg + phi.
    x = r*Math.cos(arg + phi);
    y = r*Math.sin(arg + phi);
    // ecliptic geocentric vector of the Moon
    double cn = Math.cos(lonAN), sn = Math.sin(lonAN);
    // Tilts the orbital plane by incl about the node line, then turns it by lonAN about the
    // ecliptic pole; Z is positive while the argument of latitude lies in (0, π).
    double X = x*cn - y*sn*Math.cos(incl), Y = x*sn + y*cn*Math.cos(incl), Z = y*Math.sin(incl);
    lon = Math.atan2(Y, X);
    // Moves lon from atan2's (−π, π] into [0, 2π).
    if (lon < 0) lon += 2*Math.PI;
    // r is also the length of (X, Y, Z), since the rotation keeps lengths.
    lat = Math.asin(Z/r);
    // Scaled by proximityEM so the Moon clears the Earth at AU scale: a = 0.00257 becomes about
    // 0.206.
    xMe = proximityEM*X;
    yMe = proximityEM*Y;
    zMe = proximityEM*Z;
    xM = xE + xMe;
    yM = yE + yMe;
    // The Earth stays in the ecliptic plane, z = 0.
    zM = zMe;
    // Unit line of sight stretched to 1.5, the radius of the globe stars.
    xlos = 1.5*X/r;
    ylos = 1.5*Y/r;
    zlos = 1.5*Z/r;
    posMoon = lonE = -lon;
    latE = LAT_SCALE*lat;
    // The Sun's geocentric longitude is phiE + π; wrapping puts its abscissa within π of the Moon,
    // for example posMoon = −0.1 and −(phiE + π) = −6.2 give wrap(−6.1) = 0.183, so lonS ≈ 0.083.
    lonS = posMoon + wrap(-(phiE + Math.PI) - posMoon);
    // Antisolar point, the centre of the Earth's shadow, placed the same way.
    lunarEclipse = posMoon + wrap(-phiE - posMoon);
    // With the Sun at latitude 0, cos θ = cos lat · cos Δlon; θ is 0 at new moon and π at full.
    theta = Math.acos(Math.cos(lat)*Math.cos(lon - phiE - Math.PI));
    // Direction from the Moon towards the Sun in view units, with the Sun at latitude 0.
    rotation = Math.atan2(-latE, lonS - posMoon);
    int n = np/2; // dark part, Sun along +x: far limb 90..270 degrees, then the terminator -90..90
    for (int i = 0; i < np; i++) {
      boolean limb = i < n;
      // With np = 40, n = 20: the limb runs b = 90°..270° in 19 steps, the terminator −90°..90°.
      double b = limb ? Math.PI*(0.5 + i/(n - 1.0)) : Math.PI*((i - n)/(np - n - 1.0) - 0.5);
      // The terminator is a half-ellipse of half-width 0.5 cos θ: at θ = 0 it is the near limb and
      // the disc is all dark, at θ = π/2 a straight line, at θ = π it lies on the far limb and the
      // dark area is zero.
      pv[i][0] = 0.5*Math.cos(b)*(limb ? 1 : Math.cos(theta));
      pv[i][1] = 0.5*Math.sin(b);
    }
    // Radius of the Moon disc in view units.
    double rm = moonSize()/2;
    for (int k = 0; k < nES; k++) { // the Sun's disc is 0.12 wide
      // Each star abscissa is wrapped within π of the Moon, like the Sun's.
      lonES[k] = posMoon + wrap(-lamES[k] - posMoon);
      // On top only when star display is on and the star lies outside the Moon disc and outside
      // the Sun disc (radius 0.06, centred at latitude 0).
      evStarsTop[k] = evStars && Math.hypot(lonES[k] - posMoon, latES[k] - latE) > rm
        && Math.hypot(lonES[k] - lonS, latES[k]) > 0.06;
    }
  }

  public void _onExit() {
    _simulation.pause();
  }

  /** Eccentric anomaly for the mean anomaly m, up to whole turns: Kepler's equation by Newton's method */
  private static double kepler(double m, double ecc) {
    // Java's % keeps the sign, so a negative m, as after stepping back past t = 0, stays in (−2π,
    // 0]; cosine and sine of the result do not mind.
    m %= 2*Math.PI; // within a turn, where the rounding of m stays below the tolerance
    double ea = m, d;
    do {
      // Newton step for E − e sin E = m; the derivative 1 − e cos E stays positive for 0 ≤ ecc <
      // 1.
      d = (ea - ecc*Math.sin(ea) - m)/(1 - ecc*Math.cos(ea));
      ea -= d;
    } while (Math.abs(d) > 1e-12);
    return ea;
  }

  private static double trueAnomaly(double ea, double ecc) {
    // From cos ν = (cos E − e)/(1 − e cos E) and sin ν = √(1 − e²) sin E/(1 − e cos E), dropping
    // the common positive divisor; the result lies in (−π, π].
    return Math.atan2(Math.sqrt(1 - ecc*ecc)*Math.sin(ea), Math.cos(ea) - ecc);
  }

  /** The angle w wrapped into (-pi, pi] */
  private static double wrap(double w) {
    // Example: w = 4 gives ceil(0.137) = 1 and 4 − 2π ≈ −2.28; w = −π gives ceil(−1) = −1 and
    // returns π.
    return w - 2*Math.PI*Math.ceil((w - Math.PI)/(2*Math.PI));
  }

  /** The Moon's apparent size in the ecliptic view, against the Sun's 0.12 */
  private double moonSize() {
    // Grows as the Moon comes nearer: at perigee, dist = a(1 − e), it is 0.1166/0.9451 ≈ 0.123.
    return 0.1166*a/dist;
  }

  /** Latitude of the Moon's orbit at the ecliptic-view abscissa eX */
  private String trail() {
    // Built anew on each call with the current incl and lonAN values written in; sin β = sin i ·
    // sin(λ − Ω) with λ = −eX, stretched by LAT_SCALE.
    return LAT_SCALE + "*Math.asin(Math.sin(" + incl + ")*Math.sin(-eX-" + lonAN + "))";
  }

  // 3D view
  public double _method_for_orbitDrawingPanel3D_minimumX() { return -scale; }
  public double _method_for_orbitDrawingPanel3D_minimumY() { return -scale; }
  public double _method_for_sunBall_sizeX() { return 0.2; }
  public double _method_for_sunBall_sizeY() { return 0.2; }
  public double _method_for_sunBall_sizeZ() { return 0.2; }
  public double _method_for_earthDay_radius() { return 0.04; }
  public double _method_for_earthNight_radius() { return 0.04; }
  public String _method_for_earthDay_transformation() { return "z:" + phiE; }
  /**
   * The night half is turned half a turn from the day half.
   */
  public String _method_for_earthNight_transformation() { return "z:" + (phiE + Math.PI); }
  public String _method_for_MoonGroup3D_transformation() { return "z:" + lonAN; }
  /**
   * Orbital-plane x and y tilted by incl about the node line; inside MoonGroup3D's turn by lonAN
   * this gives xMe, yMe, zMe.
   */
  public double _method_for_moonDay_x() { return proximityEM*x; }
  public double _method_for_moonDay_y() { return proximityEM*y*Math.cos(incl); }
  public double _method_for_moonDay_z() { return proximityEM*y*Math.sin(incl); }
  public double _method_for_moonDay_radius() { return 0.015; }
  /**
   * Inside the group's turn by lonAN, the net turn is phiE, as for earthDay.
   */
  public String _method_for_moonDay_transformation() { return "z:" + (phiE - lonAN); }
  public double _method_for_moonNight_x() { return proximityEM*x; }
  public double _method_for_moonNight_y() { return proximityEM*y*Math.cos(incl); }
  public double _method_for_moonNight_z() { return proximityEM*y*Math.sin(incl); }
  public double _method_for_moonNight_radius() { return 0.015; }
  public String _method_for_moonNight_transformation() { return "z:" + (phiE - lonAN + Math.PI); }
  /**
   * Full axes 2a and 2a√(1 − e²), scaled like the Moon: 2 × 80 × 0.00257 ≈ 0.411.
   */
  public double _method_for_moonOrb_sizeX() { return 2*proximityEM*a; }
  public double _method_for_moonOrb_sizeY() { return 2*proximityEM*a*Math.sqrt(1 - e*e); }
  public String _method_for_moonOrb_transformation() { return "x:" + incl + " & z:" + arg; }
  public double _method_for_eclipticCylinderNT_sizeX() { return 2*aE; }
  /**
   * With eE = 0.0167, about 1.9997 against a width of 2.
   */
  public double _method_for_eclipticCylinderNT_sizeY() { return 2*aE*Math.sqrt(1 - eE*eE); }
  public String _method_for_MarkerGroup3D_transformation() { return "z:" + (lonAN - Math.PI/2); }
  /**
   * Hidden at zero inclination, where the orbit has no nodes.
   */
  public boolean _method_for_MarkerGroup3D_visible() { return incl > 0; }
  public double _method_for_eclipticCylinderNTeclipse_sizeX() { return 2*aE; }
  public double _method_for_eclipticCylinderNTeclipse_sizeY() { return 2*aE*Math.sqrt(1 - eE*eE); }
  public double _method_for_eclipticCylinderNTeclipse2_sizeX() { return 2*aE; }
  public double _method_for_eclipticCylinderNTeclipse2_sizeY() { return 2*aE*Math.sqrt(1 - eE*eE); }
  public double _method_for_eclipticCylinderNTeclipse22_sizeX() { return 2*aE; }
  public double _method_for_eclipticCylinderNTeclipse22_sizeY() { return 2*aE*Math.sqrt(1 - eE*eE); }
  public double _method_for_eclipticCylinderNTeclipse222_sizeX() { return 2*aE; }
  public double _method_for_eclipticCylinderNTeclipse222_sizeY() { return 2*aE*Math.sqrt(1 - eE*eE); }

  // Ecliptic view
  public double _method_for_eclipticViewDrawingPanel_minimumX() { return posMoon - zoom; }
  public double _method_for_eclipticViewDrawingPanel_maximumX() { return posMoon + zoom; }
  public double _method_for_eclipticMoon2_x() { return posMoon; }
  public double _method_for_eclipticMoon2_y() { return latE; }
  public double _method_for_eclipticMoon2_sizex() { return moonSize(); }
  public double _method_for_eclipticMoon2_sizey() { return moonSize(); }
  public double _method_for_moonPicture2_x() { return posMoon; }
  public double _method_for_moonPicture2_y() { return latE; }
  public double _method_for_moonPicture2_sizeX() { return moonSize(); }
  public double _method_for_moonPicture2_sizeY() { return moonSize(); }
  public double _method_for_darknessPolygon2_x() { return posMoon; }
  public double _method_for_darknessPolygon2_y() { return latE; }
  public double _method_for_darknessPolygon2_sizeX() { return moonSize(); }
  public double _method_for_darknessPolygon2_sizeY() { return moonSize(); }
  /**
   * The trail is drawn in two pieces, one zoom wide on each side of the Moon.
   */
  public double _method_for_moonTrail3_min() { return posMoon; }
  public double _method_for_moonTrail3_max() { return posMoon + zoom; }
  public String _method_for_moonTrail3_functiony() { return trail(); }
  public double _method_for_moonTrail22_min() { return posMoon - zoom; }
  public double _method_for_moonTrail22_max() { return posMoon; }
  public String _method_for_moonTrail22_functiony() { return trail(); }

  // Actions
  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }
  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }
  public void _method_for_stepButton_action() { _simulation.step(); }
  /**
   * Changes only t; the derived fields follow when _constraints next runs.
   */
  public void _method_for_stepBackButton_action() { t -= dt; }
  public void _method_for_resetButton_action() { _simulation.reset(); }
  /**
   * Recomputes incl and everything after it from the new inclDeg at once, during a drag as well.
   */
  public void _method_for_MoonInclineSlider_dragaction() { _constraints(); }
  public void _method_for_MoonInclineSlider_action() { _constraints(); }
  public void _method_for_showJava3D_actionon() { mode = DrawingPanel3D.IMPLEMENTATION_JAVA3D; }
  public void _method_for_showJava3D_actionoff() { mode = DrawingPanel3D.IMPLEMENTATION_SIMPLE3D; }
}
