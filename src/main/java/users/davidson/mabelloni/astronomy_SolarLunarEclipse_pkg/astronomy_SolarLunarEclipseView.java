/*
 * Links an eclipse simulation model to a Swing and Open Source Physics interface: a 3D orbit scene
 * of Sun, Earth and Moon, a 2D ecliptic strip view, playback buttons, two sliders and option
 * menus. The constructor resets the model, builds every interface element on the event dispatch
 * thread and registers one listener per model variable. Values travel both ways by name:
 * read(String) copies one view value into the matching model field, and propagateValues pushes
 * model fields back into the view. A per-variable flag decides which model values propagateValues
 * pushes; blockVariable clears it, and read(String) and reset set it again.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.Set;

/**
 * Holds the simulation and model links plus one public field per interface element. As an
 * EjsControl it keeps named elements and named variables. As a View it is the object the model
 * reaches through its _view field, which the constructor sets.
 */
class astronomy_SolarLunarEclipseView extends EjsControl implements View {
/** Reference to the simulation */
  private astronomy_SolarLunarEclipseSimulation _simulation = null;
/** Reference to the model */
  private astronomy_SolarLunarEclipse _model = null;
/** Reference to topmost component */
  public Component orbitFrame;
  /**
   * These element fields are filled by createControl with the objects that addElement returns,
   * cast to Swing or drawing types. They stay null until that method has run, and the constructor
   * runs it before returning. If creation throws partway on the event thread, fields for elements
   * after the failing one stay null.
   */
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton stepBackButton;
  public JButton resetButton;
  public JPanel slidersPanel2;
  public JPanel moonInclinationPanel;
  public JLabel MoonInclineLabel;
  /**
   * MoonInclineSlider and MoonInclineValue both bind the model variable inclDeg, so the slider and
   * the text field show one shared value. The slider spans 0 to 7.5 and starts at 5.145.
   */
  public JSliderDouble MoonInclineSlider;
  public JTextField MoonInclineValue;
  public JPanel slidersPanel;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  /**
   * timeStepSlider and timeStepValue both bind dt. The slider spans 0.00005 to 0.003, a width of
   * 0.00295, and the field shows five decimals through the format 0.00000.
   */
  public JSliderDouble timeStepSlider;
  public JTextField timeStepValue;
  /**
   * Every 3D element hangs from this panel: the Sun shape at the origin, the Earth and Moon group,
   * the orbit and ecliptic rings, the star set, a celestial grid sphere and the line-of-sight
   * arrow.
   */
  public DrawingPanel3D orbitDrawingPanel3D;
  public ElementShape sunBall;
  /**
   * EarthMoonGroup3D is placed at (xE, yE). Its children earthDay, earthNight and MoonGroup3D are
   * drawn relative to that point, so moving the Earth carries the Moon and its orbit ring with it.
   */
  public Group EarthMoonGroup3D;
  public ElementSphere earthDay;
  public ElementSphere earthNight;
  /**
   * MoonGroup3D sits inside the Earth group and applies a model-computed transformation to
   * moonDay, moonNight and the orbit ring moonOrb.
   */
  public Group MoonGroup3D;
  public ElementSphere moonDay;
  public ElementSphere moonNight;
  public ElementCylinder moonOrb;
  public ElementSegment earthSunLine;
  public ElementCylinder eclipticCylinderNT;
  /**
   * MarkerGroup3D holds four partial ecliptic rings, two orange and two green. Its transformation
   * and its visibility both come from model methods.
   */
  public Group MarkerGroup3D;
  public ElementCylinder eclipticCylinderNTeclipse;
  public ElementCylinder eclipticCylinderNTeclipse2;
  public ElementCylinder eclipticCylinderNTeclipse22;
  public ElementCylinder eclipticCylinderNTeclipse222;
  /**
   * starSet and celestialGrid share the visibility variable globeStars, so the stars and the grid
   * sphere appear and vanish together.
   */
  public Set starSet;
  public ElementSphere celestialGrid;
  /**
   * lineOfSight is an arrow from the origin with components xlos, ylos and zlos. Its line and fill
   * take the model color pColor, and it is shown only while los is true.
   */
  public ElementArrow lineOfSight;
  /**
   * Most items in displayOptionsMenu toggle one boolean model variable each. showJava3D is the
   * only item bound to a pair of actions instead of a variable.
   */
  public JMenuBar orbitMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showEclBox;
  public JCheckBoxMenuItem showESLineBox;
  public JCheckBoxMenuItem showLineOfSight;
  public JCheckBoxMenuItem showGlobeStars;
  public JCheckBoxMenuItem showMoonSlider;
  public JCheckBoxMenuItem showJava3D;
  /**
   * eclipticViewFrame is a dialog holding the 2D ecliptic view. It sits at 0,532, below the orbit
   * frame, which starts at y 8 and is 440 tall, so the orbit frame ends at 448.
   */
  public JDialog eclipticViewFrame;
  /**
   * eclipticViewDrawingPanel has autoscaling off and a fixed y range of -0.3 to 0.3. Its x range
   * comes from two model methods.
   */
  public DrawingPanel2D eclipticViewDrawingPanel;
  public org.opensourcephysics.drawing2d.Group starGroup2;
  public org.opensourcephysics.drawing2d.Set eclipticStars2;
  /**
   * eclipticSun2 and eclipticMoon2 are particles with enabled set to false. The Sun's x follows
   * lonS on the line y 0. The Moon particle is created hidden.
   */
  public InteractiveParticle eclipticSun2;
  public InteractiveParticle eclipticMoon2;
  public ElementImage moonPicture2;
  /**
   * darknessPolygon2 draws the vertex table pv, offset and scaled by model methods and rotated by
   * the model value rotation. It is filled with the model's color and has no outline.
   */
  public ElementPolygon darknessPolygon2;
  /**
   * shadowEarth3 and shadowEarth22 are two concentric black discs at x = lunarEclipse. The inner
   * disc is 0.3375 wide with alpha 180, and the outer disc is 0.5875 wide with alpha 100, so the
   * inner one is the more opaque. Both show only while showEarth is true.
   */
  public InteractiveParticle shadowEarth3;
  public InteractiveParticle shadowEarth22;
  /**
   * eclipticStarsTop2 draws the same star data as eclipticStars2 but sits directly in the panel,
   * after the Moon image and the shadows. It takes its visibility from the boolean array
   * evStarsTop.
   */
  public org.opensourcephysics.drawing2d.Set eclipticStarsTop2;
  /**
   * moonTrail3 and moonTrail22 are sampled curves, shown while traceEV is true. Each uses 100
   * points between limits computed by the model.
   */
  public ElementPolygon moonTrail3;
  public ElementPolygon moonTrail22;
  /**
   * ecliptic2 is a horizontal segment that starts at x -8 with length 12, so it ends at x 4. It is
   * shown while showEcliptic is true.
   */
  public org.opensourcephysics.drawing2d.ElementSegment ecliptic2;
  /**
   * eclipticViewMenu carries the dialog's own Display Options menu. Its three check items are
   * added in createControl50.
   */
  public JMenuBar eclipticViewMenu;
  public JMenu eclipticOptionsMenu2;
  public JCheckBoxMenuItem showEclipticTraceBox2;
  public JCheckBoxMenuItem showEclipticStars2;
  public JCheckBoxMenuItem showEclipticPath2;

// base:EJSVarDeclarations
  private boolean __t_canBeChanged__ = true;
  /**
   * Each __name_canBeChanged__ flag belongs to one model variable and starts true. It decides
   * whether propagateValues writes that model field into the view. blockVariable clears it, and
   * read(String) for the same name or reset sets it again. While a flag is false, propagateValues
   * leaves that name's view value untouched.
   */
  private boolean __rE_canBeChanged__ = true;
  private boolean __phiE_canBeChanged__ = true;
  private boolean __aE_canBeChanged__ = true;
  private boolean __eE_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __lonPE_canBeChanged__ = true;
  private boolean __lonPEdeg_canBeChanged__ = true;
  private boolean __lonS_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __zoom_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __lunarEclipse_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  /**
   * The pv flag covers a two-dimensional array. The matching read branch copies into the model's
   * array element by element instead of assigning a new array.
   */
  private boolean __pv_canBeChanged__ = true;
  private boolean __ShowMoon_canBeChanged__ = true;
  private boolean __transp_canBeChanged__ = true;
  private boolean __color_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __posMoon_canBeChanged__ = true;
  private boolean __rotation_canBeChanged__ = true;
  private boolean __proximityEM_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __e_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __incl_canBeChanged__ = true;
  private boolean __lat_canBeChanged__ = true;
  private boolean __lon_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __inclDeg_canBeChanged__ = true;
  private boolean __lonAN_canBeChanged__ = true;
  private boolean __lonANdeg_canBeChanged__ = true;
  private boolean __arg_canBeChanged__ = true;
  private boolean __argDeg_canBeChanged__ = true;
  private boolean __pColor_canBeChanged__ = true;
  private boolean __xM_canBeChanged__ = true;
  private boolean __yM_canBeChanged__ = true;
  private boolean __zM_canBeChanged__ = true;
  private boolean __xlos_canBeChanged__ = true;
  private boolean __ylos_canBeChanged__ = true;
  private boolean __zlos_canBeChanged__ = true;
  private boolean __MoonInclineAngle_canBeChanged__ = true;
  private boolean __MoonInclineAngleRadians_canBeChanged__ = true;
  private boolean __showMoonSlider_canBeChanged__ = true;
  private boolean __xMe_canBeChanged__ = true;
  private boolean __yMe_canBeChanged__ = true;
  private boolean __zMe_canBeChanged__ = true;
  private boolean __lonE_canBeChanged__ = true;
  private boolean __latE_canBeChanged__ = true;
  private boolean __nst_canBeChanged__ = true;
  private boolean __xstar_canBeChanged__ = true;
  private boolean __ystar_canBeChanged__ = true;
  private boolean __zstar_canBeChanged__ = true;
  private boolean __magstar_canBeChanged__ = true;
  private boolean __nES_canBeChanged__ = true;
  private boolean __lonES_canBeChanged__ = true;
  private boolean __latES_canBeChanged__ = true;
  private boolean __magES_canBeChanged__ = true;
  private boolean __xst_canBeChanged__ = true;
  private boolean __yst_canBeChanged__ = true;
  private boolean __zst_canBeChanged__ = true;
  private boolean __magst_canBeChanged__ = true;
  private boolean __evStarsTop_canBeChanged__ = true;
  private boolean __traceEV_canBeChanged__ = true;
  private boolean __showEcl_canBeChanged__ = true;
  private boolean __eTrace_canBeChanged__ = true;
  private boolean __pTrace_canBeChanged__ = true;
  private boolean __lineES_canBeChanged__ = true;
  private boolean __los_canBeChanged__ = true;
  private boolean __userDef_canBeChanged__ = true;
  private boolean __traceon_canBeChanged__ = true;
  private boolean __globeStars_canBeChanged__ = true;
  private boolean __eparrow_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  private boolean __showEcliptic_canBeChanged__ = true;
  private boolean __evStars_canBeChanged__ = true;
  private boolean __eX_canBeChanged__ = true;
  private boolean __mode_canBeChanged__ = true;
  private boolean __fillMe_canBeChanged__ = true;

// end of EJSVarDeclarations

/**
 * Constructor astronomy_SolarLunarEclipseView
 *
 * @param _simulation astronomy_SolarLunarEclipseSimulation
 * @param _name String
 * @param _frame Frame
 */
  public astronomy_SolarLunarEclipseView(astronomy_SolarLunarEclipseSimulation _simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, the view name and the parent frame before any model
    // link is made here.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be an astronomy_SolarLunarEclipse; any other
    // model type fails here with ClassCastException.
    _model = (astronomy_SolarLunarEclipse) _simulation.getModel ();
    // The model gets its back link to this view before any element exists, so the element fields
    // it could reach through _view are still null at this point.
    _model._view = this;

    // Registers the simulation and the model under the names _simulation and _model. The action
    // and computed-property texts in createControl start with _model., for example
    // _model._method_for_stepButton_action(), so they refer to the model by the name given here.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset, and initialize() then runs, before createControl adds any element.
    _model._resetModel();
    initialize();

// base:createView
    setUpdateSimulation(false);
    // Simulation updating is switched off here and switched back on at the end of this block. The
    // switch brackets the codebase setup, control creation and both update() calls.
    try {
      // Use the JNLP codebase, if one is given
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
      // No usable codebase: keep the default one
    } 
    // A first update() runs before any element has been added.
    update();
    // Build the controls on the event dispatch thread
    if(SwingUtilities.isEventDispatchThread()) {
      // When the constructor already runs on the event dispatch thread, the elements are built
      // directly in that thread.
      createControl();
    } else {
      try {
        // Off the event thread, invokeAndWait runs createControl on the event thread and blocks
        // the constructor until it returns. The element fields are therefore set before
        // addElementsMenuEntries and the listener registration below.
        SwingUtilities.invokeAndWait(
          new Runnable() {
            public void run() {
              createControl();
            }
          }
        );
      } catch (InvocationTargetException e) {
        // If createControl threw, the cause is printed and construction goes on with whatever
        // elements were added before the failure.
        e.printStackTrace ();
      } catch (InterruptedException e) {
        // An interrupt while waiting is printed as well, and the constructor continues.
        e.printStackTrace ();
      }
    }
		// Called once control creation has finished or failed in either branch above.
		addElementsMenuEntries();
    // A second update() runs after the elements exist, while simulation updating is still off
    // until the next line.
    update();
    setUpdateSimulation(true);
// end of base:createView

    addListener("t","apply(\"t\")");
    // One listener per model variable is registered here, only after the view is complete. Each
    // pairs a variable name with the action text apply("name") for that same name. The names are
    // the same ones handled by read(String), propagateValues and blockVariable.
    addListener("rE","apply(\"rE\")");
    addListener("phiE","apply(\"phiE\")");
    addListener("aE","apply(\"aE\")");
    addListener("eE","apply(\"eE\")");
    addListener("xE","apply(\"xE\")");
    addListener("yE","apply(\"yE\")");
    addListener("lonPE","apply(\"lonPE\")");
    addListener("lonPEdeg","apply(\"lonPEdeg\")");
    // lonS is the x position of eclipticSun2 in the ecliptic view.
    addListener("lonS","apply(\"lonS\")");
    addListener("scale","apply(\"scale\")");
    // dt is the variable behind timeStepSlider and timeStepValue.
    addListener("dt","apply(\"dt\")");
    addListener("zoom","apply(\"zoom\")");
    addListener("showEarth","apply(\"showEarth\")");
    // lunarEclipse sets the x position shared by both shadow discs.
    addListener("lunarEclipse","apply(\"lunarEclipse\")");
    // np arrives as an int, and pv is the vertex table of darknessPolygon2.
    addListener("np","apply(\"np\")");
    addListener("pv","apply(\"pv\")");
    addListener("ShowMoon","apply(\"ShowMoon\")");
    addListener("transp","apply(\"transp\")");
    addListener("color","apply(\"color\")");
    addListener("theta","apply(\"theta\")");
    addListener("ang","apply(\"ang\")");
    addListener("angle","apply(\"angle\")");
    addListener("posMoon","apply(\"posMoon\")");
    addListener("rotation","apply(\"rotation\")");
    addListener("proximityEM","apply(\"proximityEM\")");
    addListener("r","apply(\"r\")");
    addListener("phi","apply(\"phi\")");
    addListener("a","apply(\"a\")");
    addListener("e","apply(\"e\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("incl","apply(\"incl\")");
    addListener("lat","apply(\"lat\")");
    addListener("lon","apply(\"lon\")");
    addListener("dist","apply(\"dist\")");
    // inclDeg is the variable behind MoonInclineSlider and MoonInclineValue.
    addListener("inclDeg","apply(\"inclDeg\")");
    addListener("lonAN","apply(\"lonAN\")");
    addListener("lonANdeg","apply(\"lonANdeg\")");
    addListener("arg","apply(\"arg\")");
    addListener("argDeg","apply(\"argDeg\")");
    addListener("pColor","apply(\"pColor\")");
    addListener("xM","apply(\"xM\")");
    addListener("yM","apply(\"yM\")");
    addListener("zM","apply(\"zM\")");
    addListener("xlos","apply(\"xlos\")");
    addListener("ylos","apply(\"ylos\")");
    addListener("zlos","apply(\"zlos\")");
    addListener("MoonInclineAngle","apply(\"MoonInclineAngle\")");
    addListener("MoonInclineAngleRadians","apply(\"MoonInclineAngleRadians\")");
    // showMoonSlider drives the visibility of slidersPanel2 and is also the variable of the menu
    // item of the same name, so checking that item shows the incline controls.
    addListener("showMoonSlider","apply(\"showMoonSlider\")");
    addListener("xMe","apply(\"xMe\")");
    addListener("yMe","apply(\"yMe\")");
    addListener("zMe","apply(\"zMe\")");
    addListener("lonE","apply(\"lonE\")");
    addListener("latE","apply(\"latE\")");
    // nst is the element count of starSet in the 3D view, and nES is the element count of both 2D
    // star sets.
    addListener("nst","apply(\"nst\")");
    addListener("xstar","apply(\"xstar\")");
    addListener("ystar","apply(\"ystar\")");
    addListener("zstar","apply(\"zstar\")");
    addListener("magstar","apply(\"magstar\")");
    addListener("nES","apply(\"nES\")");
    addListener("lonES","apply(\"lonES\")");
    addListener("latES","apply(\"latES\")");
    addListener("magES","apply(\"magES\")");
    addListener("xst","apply(\"xst\")");
    addListener("yst","apply(\"yst\")");
    addListener("zst","apply(\"zst\")");
    addListener("magst","apply(\"magst\")");
    // evStarsTop is the boolean array bound to the visibility of eclipticStarsTop2.
    addListener("evStarsTop","apply(\"evStarsTop\")");
    addListener("traceEV","apply(\"traceEV\")");
    // showEcl is the visibility of moonOrb, eclipticCylinderNT and all four marker arcs, and it is
    // also bound to the showEclBox menu item.
    addListener("showEcl","apply(\"showEcl\")");
    addListener("eTrace","apply(\"eTrace\")");
    addListener("pTrace","apply(\"pTrace\")");
    addListener("lineES","apply(\"lineES\")");
    addListener("los","apply(\"los\")");
    addListener("userDef","apply(\"userDef\")");
    addListener("traceon","apply(\"traceon\")");
    // globeStars controls starSet and celestialGrid together and is bound to the showGlobeStars
    // menu item.
    addListener("globeStars","apply(\"globeStars\")");
    addListener("eparrow","apply(\"eparrow\")");
    addListener("sunFront","apply(\"sunFront\")");
    addListener("useTrans","apply(\"useTrans\")");
    addListener("showEcliptic","apply(\"showEcliptic\")");
    addListener("evStars","apply(\"evStars\")");
    // eX is also the name of the independent variable in both moon trail curves.
    addListener("eX","apply(\"eX\")");
    // mode is bound to the implementation property of orbitDrawingPanel3D.
    addListener("mode","apply(\"mode\")");
    addListener("fillMe","apply(\"fillMe\")");
  }

  /**
   * Does nothing. Copying from the view to the model happens one name at a time in read(String).
   */
  public void read() {
  }

  /**
   * Copies the current view value of the named variable into the model field of the same name,
   * then sets that name's flag to true so propagateValues pushes it again. The branches are
   * separate ifs rather than an else chain, but the names are distinct, so at most one matches. A
   * null or unknown name matches none and leaves the model and all flags unchanged.
   */
  public void read(String _vname) {
// base:readVariable
    if("t".equals(_vname)) {
      // Scalar branches fetch the value with getDouble, getInt or getBoolean to match the model
      // field's type, and assign it directly.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("rE".equals(_vname)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("phiE".equals(_vname)) {
      _model.phiE = getDouble("phiE");
      __phiE_canBeChanged__ = true;
    }
    if("aE".equals(_vname)) {
      _model.aE = getDouble("aE");
      __aE_canBeChanged__ = true;
    }
    if("eE".equals(_vname)) {
      _model.eE = getDouble("eE");
      __eE_canBeChanged__ = true;
    }
    if("xE".equals(_vname)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if("yE".equals(_vname)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if("lonPE".equals(_vname)) {
      _model.lonPE = getDouble("lonPE");
      __lonPE_canBeChanged__ = true;
    }
    if("lonPEdeg".equals(_vname)) {
      _model.lonPEdeg = getDouble("lonPEdeg");
      __lonPEdeg_canBeChanged__ = true;
    }
    if("lonS".equals(_vname)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if("scale".equals(_vname)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("zoom".equals(_vname)) {
      _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("showEarth".equals(_vname)) {
      _model.showEarth = getBoolean("showEarth");
      __showEarth_canBeChanged__ = true;
    }
    if("lunarEclipse".equals(_vname)) {
      _model.lunarEclipse = getDouble("lunarEclipse");
      __lunarEclipse_canBeChanged__ = true;
    }
    if("np".equals(_vname)) {
      // Counts such as np, nst and nES arrive as ints through getInt. The arrays they describe are
      // copied in their own branches.
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if("pv".equals(_vname)) {
      // pv is not replaced but copied into the model's existing array, up to the smaller of the
      // two row counts. For example, a view table of 5 rows against a model table of 3 copies rows
      // 0 to 2 only. With a view table of 2 rows, model row 2 keeps its old values.
      double[][] tmp = (double[][]) getValue("pv").getObject();
      int k = tmp.length;
      if(k>_model.pv.length) k=_model.pv.length;
      for(int i=0;i<k;i++) {
        // Each row is clamped the same way. A view row of 4 values against a model row of 2 copies
        // 2 values, so the model's row lengths never change here.
        int j = tmp[i].length;
        if(j>_model.pv[i].length) j=_model.pv[i].length;
        for(int p=0;p<j;p++) _model.pv[i][p] = tmp[i][p];
      }
      __pv_canBeChanged__ = true;
    }
    if("ShowMoon".equals(_vname)) {
      _model.ShowMoon = getBoolean("ShowMoon");
      __ShowMoon_canBeChanged__ = true;
    }
    if("transp".equals(_vname)) {
      _model.transp = getInt("transp");
      __transp_canBeChanged__ = true;
    }
    if("color".equals(_vname)) {
      // Color values arrive as plain objects and are cast; a value that is not a Color throws
      // ClassCastException at this cast.
      _model.color = (Color) getObject("color");
      __color_canBeChanged__ = true;
    }
    if("theta".equals(_vname)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("ang".equals(_vname)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("angle".equals(_vname)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if("posMoon".equals(_vname)) {
      _model.posMoon = getDouble("posMoon");
      __posMoon_canBeChanged__ = true;
    }
    if("rotation".equals(_vname)) {
      _model.rotation = getDouble("rotation");
      __rotation_canBeChanged__ = true;
    }
    if("proximityEM".equals(_vname)) {
      _model.proximityEM = getDouble("proximityEM");
      __proximityEM_canBeChanged__ = true;
    }
    if("r".equals(_vname)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("phi".equals(_vname)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("a".equals(_vname)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("e".equals(_vname)) {
      _model.e = getDouble("e");
      __e_canBeChanged__ = true;
    }
    if("x".equals(_vname)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vname)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("incl".equals(_vname)) {
      _model.incl = getDouble("incl");
      __incl_canBeChanged__ = true;
    }
    if("lat".equals(_vname)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if("lon".equals(_vname)) {
      _model.lon = getDouble("lon");
      __lon_canBeChanged__ = true;
    }
    if("dist".equals(_vname)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if("inclDeg".equals(_vname)) {
      _model.inclDeg = getDouble("inclDeg");
      __inclDeg_canBeChanged__ = true;
    }
    if("lonAN".equals(_vname)) {
      _model.lonAN = getDouble("lonAN");
      __lonAN_canBeChanged__ = true;
    }
    if("lonANdeg".equals(_vname)) {
      _model.lonANdeg = getDouble("lonANdeg");
      __lonANdeg_canBeChanged__ = true;
    }
    if("arg".equals(_vname)) {
      _model.arg = getDouble("arg");
      __arg_canBeChanged__ = true;
    }
    if("argDeg".equals(_vname)) {
      _model.argDeg = getDouble("argDeg");
      __argDeg_canBeChanged__ = true;
    }
    if("pColor".equals(_vname)) {
      _model.pColor = (Color) getObject("pColor");
      __pColor_canBeChanged__ = true;
    }
    if("xM".equals(_vname)) {
      _model.xM = getDouble("xM");
      __xM_canBeChanged__ = true;
    }
    if("yM".equals(_vname)) {
      _model.yM = getDouble("yM");
      __yM_canBeChanged__ = true;
    }
    if("zM".equals(_vname)) {
      _model.zM = getDouble("zM");
      __zM_canBeChanged__ = true;
    }
    if("xlos".equals(_vname)) {
      _model.xlos = getDouble("xlos");
      __xlos_canBeChanged__ = true;
    }
    if("ylos".equals(_vname)) {
      _model.ylos = getDouble("ylos");
      __ylos_canBeChanged__ = true;
    }
    if("zlos".equals(_vname)) {
      _model.zlos = getDouble("zlos");
      __zlos_canBeChanged__ = true;
    }
    if("MoonInclineAngle".equals(_vname)) {
      _model.MoonInclineAngle = getDouble("MoonInclineAngle");
      __MoonInclineAngle_canBeChanged__ = true;
    }
    if("MoonInclineAngleRadians".equals(_vname)) {
      _model.MoonInclineAngleRadians = getDouble("MoonInclineAngleRadians");
      __MoonInclineAngleRadians_canBeChanged__ = true;
    }
    if("showMoonSlider".equals(_vname)) {
      _model.showMoonSlider = getBoolean("showMoonSlider");
      __showMoonSlider_canBeChanged__ = true;
    }
    if("xMe".equals(_vname)) {
      _model.xMe = getDouble("xMe");
      __xMe_canBeChanged__ = true;
    }
    if("yMe".equals(_vname)) {
      _model.yMe = getDouble("yMe");
      __yMe_canBeChanged__ = true;
    }
    if("zMe".equals(_vname)) {
      _model.zMe = getDouble("zMe");
      __zMe_canBeChanged__ = true;
    }
    if("lonE".equals(_vname)) {
      _model.lonE = getDouble("lonE");
      __lonE_canBeChanged__ = true;
    }
    if("latE".equals(_vname)) {
      _model.latE = getDouble("latE");
      __latE_canBeChanged__ = true;
    }
    if("nst".equals(_vname)) {
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if("xstar".equals(_vname)) {
      // One-dimensional arrays use the same bounded copy. k is the smaller length, so a view array
      // of 10 against a model array of 8 fills model indices 0 to 7 and drops the last two. The
      // model keeps its own array object.
      double[] tmp = (double[]) getValue("xstar").getObject();
      int k = tmp.length;
      if(k>_model.xstar.length) k=_model.xstar.length;
      for(int i=0;i<k;i++) _model.xstar[i] = tmp[i];
      __xstar_canBeChanged__ = true;
    }
    if("ystar".equals(_vname)) {
      double[] tmp = (double[]) getValue("ystar").getObject();
      int k = tmp.length;
      if(k>_model.ystar.length) k=_model.ystar.length;
      for(int i=0;i<k;i++) _model.ystar[i] = tmp[i];
      __ystar_canBeChanged__ = true;
    }
    if("zstar".equals(_vname)) {
      double[] tmp = (double[]) getValue("zstar").getObject();
      int k = tmp.length;
      if(k>_model.zstar.length) k=_model.zstar.length;
      for(int i=0;i<k;i++) _model.zstar[i] = tmp[i];
      __zstar_canBeChanged__ = true;
    }
    if("magstar".equals(_vname)) {
      double[] tmp = (double[]) getValue("magstar").getObject();
      int k = tmp.length;
      if(k>_model.magstar.length) k=_model.magstar.length;
      for(int i=0;i<k;i++) _model.magstar[i] = tmp[i];
      __magstar_canBeChanged__ = true;
    }
    if("nES".equals(_vname)) {
      _model.nES = getInt("nES");
      __nES_canBeChanged__ = true;
    }
    if("lonES".equals(_vname)) {
      double[] tmp = (double[]) getValue("lonES").getObject();
      int k = tmp.length;
      if(k>_model.lonES.length) k=_model.lonES.length;
      for(int i=0;i<k;i++) _model.lonES[i] = tmp[i];
      __lonES_canBeChanged__ = true;
    }
    if("latES".equals(_vname)) {
      double[] tmp = (double[]) getValue("latES").getObject();
      int k = tmp.length;
      if(k>_model.latES.length) k=_model.latES.length;
      for(int i=0;i<k;i++) _model.latES[i] = tmp[i];
      __latES_canBeChanged__ = true;
    }
    if("magES".equals(_vname)) {
      double[] tmp = (double[]) getValue("magES").getObject();
      int k = tmp.length;
      if(k>_model.magES.length) k=_model.magES.length;
      for(int i=0;i<k;i++) _model.magES[i] = tmp[i];
      __magES_canBeChanged__ = true;
    }
    if("xst".equals(_vname)) {
      double[] tmp = (double[]) getValue("xst").getObject();
      int k = tmp.length;
      if(k>_model.xst.length) k=_model.xst.length;
      for(int i=0;i<k;i++) _model.xst[i] = tmp[i];
      __xst_canBeChanged__ = true;
    }
    if("yst".equals(_vname)) {
      double[] tmp = (double[]) getValue("yst").getObject();
      int k = tmp.length;
      if(k>_model.yst.length) k=_model.yst.length;
      for(int i=0;i<k;i++) _model.yst[i] = tmp[i];
      __yst_canBeChanged__ = true;
    }
    if("zst".equals(_vname)) {
      double[] tmp = (double[]) getValue("zst").getObject();
      int k = tmp.length;
      if(k>_model.zst.length) k=_model.zst.length;
      for(int i=0;i<k;i++) _model.zst[i] = tmp[i];
      __zst_canBeChanged__ = true;
    }
    if("magst".equals(_vname)) {
      double[] tmp = (double[]) getValue("magst").getObject();
      int k = tmp.length;
      if(k>_model.magst.length) k=_model.magst.length;
      for(int i=0;i<k;i++) _model.magst[i] = tmp[i];
      __magst_canBeChanged__ = true;
    }
    if("evStarsTop".equals(_vname)) {
      // evStarsTop is a boolean array copied with the same bounded loop as the double arrays.
      boolean[] tmp = (boolean[]) getValue("evStarsTop").getObject();
      int k = tmp.length;
      if(k>_model.evStarsTop.length) k=_model.evStarsTop.length;
      for(int i=0;i<k;i++) _model.evStarsTop[i] = tmp[i];
      __evStarsTop_canBeChanged__ = true;
    }
    if("traceEV".equals(_vname)) {
      _model.traceEV = getBoolean("traceEV");
      __traceEV_canBeChanged__ = true;
    }
    if("showEcl".equals(_vname)) {
      _model.showEcl = getBoolean("showEcl");
      __showEcl_canBeChanged__ = true;
    }
    if("eTrace".equals(_vname)) {
      _model.eTrace = getBoolean("eTrace");
      __eTrace_canBeChanged__ = true;
    }
    if("pTrace".equals(_vname)) {
      _model.pTrace = getBoolean("pTrace");
      __pTrace_canBeChanged__ = true;
    }
    if("lineES".equals(_vname)) {
      _model.lineES = getBoolean("lineES");
      __lineES_canBeChanged__ = true;
    }
    if("los".equals(_vname)) {
      _model.los = getBoolean("los");
      __los_canBeChanged__ = true;
    }
    if("userDef".equals(_vname)) {
      _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true;
    }
    if("traceon".equals(_vname)) {
      _model.traceon = getBoolean("traceon");
      __traceon_canBeChanged__ = true;
    }
    if("globeStars".equals(_vname)) {
      _model.globeStars = getBoolean("globeStars");
      __globeStars_canBeChanged__ = true;
    }
    if("eparrow".equals(_vname)) {
      _model.eparrow = getBoolean("eparrow");
      __eparrow_canBeChanged__ = true;
    }
    if("sunFront".equals(_vname)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if("useTrans".equals(_vname)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if("showEcliptic".equals(_vname)) {
      _model.showEcliptic = getBoolean("showEcliptic");
      __showEcliptic_canBeChanged__ = true;
    }
    if("evStars".equals(_vname)) {
      _model.evStars = getBoolean("evStars");
      __evStars_canBeChanged__ = true;
    }
    if("eX".equals(_vname)) {
      _model.eX = getBoolean("eX");
      __eX_canBeChanged__ = true;
    }
    if("mode".equals(_vname)) {
      // mode is read as an int; the same name feeds the 3D panel's implementation property.
      _model.mode = getInt("mode");
      __mode_canBeChanged__ = true;
    }
    if("fillMe".equals(_vname)) {
      _model.fillMe = getBoolean("fillMe");
      __fillMe_canBeChanged__ = true;
    }
// end of base:readVariable
  }

  /**
   * Writes model values into the view. It first writes the simulation's playing and paused states
   * on every call, then each model variable whose flag is true. A blocked name is skipped, so its
   * view value is not overwritten until read(String) or reset sets the flag again.
   */
  @Override
  public void propagateValues() {
// base:writeVariables
    setValue("_isPlaying",_simulation.isPlaying());
    // _isPaused is the variable of playPauseButton, so the button's state follows the simulation's
    // paused state on each propagation.
    setValue("_isPaused",_simulation.isPaused());
    // Each scalar is sent as the model's current value. No flag changes inside this method.
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__rE_canBeChanged__) setValue("rE",_model.rE);
    if(__phiE_canBeChanged__) setValue("phiE",_model.phiE);
    if(__aE_canBeChanged__) setValue("aE",_model.aE);
    if(__eE_canBeChanged__) setValue("eE",_model.eE);
    if(__xE_canBeChanged__) setValue("xE",_model.xE);
    if(__yE_canBeChanged__) setValue("yE",_model.yE);
    if(__lonPE_canBeChanged__) setValue("lonPE",_model.lonPE);
    if(__lonPEdeg_canBeChanged__) setValue("lonPEdeg",_model.lonPEdeg);
    if(__lonS_canBeChanged__) setValue("lonS",_model.lonS);
    if(__scale_canBeChanged__) setValue("scale",_model.scale);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__zoom_canBeChanged__) setValue("zoom",_model.zoom);
    if(__showEarth_canBeChanged__) setValue("showEarth",_model.showEarth);
    if(__lunarEclipse_canBeChanged__) setValue("lunarEclipse",_model.lunarEclipse);
    if(__np_canBeChanged__) setValue("np",_model.np);
    // Arrays such as pv and the star tables are handed over as the model's own array objects.
    // read(String) copies values back into those same arrays rather than replacing them.
    if(__pv_canBeChanged__) setValue("pv",_model.pv);
    if(__ShowMoon_canBeChanged__) setValue("ShowMoon",_model.ShowMoon);
    if(__transp_canBeChanged__) setValue("transp",_model.transp);
    if(__color_canBeChanged__) setValue("color",_model.color);
    if(__theta_canBeChanged__) setValue("theta",_model.theta);
    if(__ang_canBeChanged__) setValue("ang",_model.ang);
    if(__angle_canBeChanged__) setValue("angle",_model.angle);
    if(__posMoon_canBeChanged__) setValue("posMoon",_model.posMoon);
    if(__rotation_canBeChanged__) setValue("rotation",_model.rotation);
    if(__proximityEM_canBeChanged__) setValue("proximityEM",_model.proximityEM);
    if(__r_canBeChanged__) setValue("r",_model.r);
    if(__phi_canBeChanged__) setValue("phi",_model.phi);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__e_canBeChanged__) setValue("e",_model.e);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__incl_canBeChanged__) setValue("incl",_model.incl);
    if(__lat_canBeChanged__) setValue("lat",_model.lat);
    if(__lon_canBeChanged__) setValue("lon",_model.lon);
    if(__dist_canBeChanged__) setValue("dist",_model.dist);
    if(__inclDeg_canBeChanged__) setValue("inclDeg",_model.inclDeg);
    if(__lonAN_canBeChanged__) setValue("lonAN",_model.lonAN);
    if(__lonANdeg_canBeChanged__) setValue("lonANdeg",_model.lonANdeg);
    if(__arg_canBeChanged__) setValue("arg",_model.arg);
    if(__argDeg_canBeChanged__) setValue("argDeg",_model.argDeg);
    if(__pColor_canBeChanged__) setValue("pColor",_model.pColor);
    if(__xM_canBeChanged__) setValue("xM",_model.xM);
    if(__yM_canBeChanged__) setValue("yM",_model.yM);
    if(__zM_canBeChanged__) setValue("zM",_model.zM);
    if(__xlos_canBeChanged__) setValue("xlos",_model.xlos);
    if(__ylos_canBeChanged__) setValue("ylos",_model.ylos);
    if(__zlos_canBeChanged__) setValue("zlos",_model.zlos);
    if(__MoonInclineAngle_canBeChanged__) setValue("MoonInclineAngle",_model.MoonInclineAngle);
    if(__MoonInclineAngleRadians_canBeChanged__) setValue("MoonInclineAngleRadians",_model.MoonInclineAngleRadians);
    if(__showMoonSlider_canBeChanged__) setValue("showMoonSlider",_model.showMoonSlider);
    if(__xMe_canBeChanged__) setValue("xMe",_model.xMe);
    if(__yMe_canBeChanged__) setValue("yMe",_model.yMe);
    if(__zMe_canBeChanged__) setValue("zMe",_model.zMe);
    if(__lonE_canBeChanged__) setValue("lonE",_model.lonE);
    if(__latE_canBeChanged__) setValue("latE",_model.latE);
    if(__nst_canBeChanged__) setValue("nst",_model.nst);
    // The star arrays and their counts nst and nES are sent under separate names, and each depends
    // on its own flag.
    if(__xstar_canBeChanged__) setValue("xstar",_model.xstar);
    if(__ystar_canBeChanged__) setValue("ystar",_model.ystar);
    if(__zstar_canBeChanged__) setValue("zstar",_model.zstar);
    if(__magstar_canBeChanged__) setValue("magstar",_model.magstar);
    if(__nES_canBeChanged__) setValue("nES",_model.nES);
    if(__lonES_canBeChanged__) setValue("lonES",_model.lonES);
    if(__latES_canBeChanged__) setValue("latES",_model.latES);
    if(__magES_canBeChanged__) setValue("magES",_model.magES);
    if(__xst_canBeChanged__) setValue("xst",_model.xst);
    if(__yst_canBeChanged__) setValue("yst",_model.yst);
    if(__zst_canBeChanged__) setValue("zst",_model.zst);
    if(__magst_canBeChanged__) setValue("magst",_model.magst);
    if(__evStarsTop_canBeChanged__) setValue("evStarsTop",_model.evStarsTop);
    if(__traceEV_canBeChanged__) setValue("traceEV",_model.traceEV);
    if(__showEcl_canBeChanged__) setValue("showEcl",_model.showEcl);
    if(__eTrace_canBeChanged__) setValue("eTrace",_model.eTrace);
    if(__pTrace_canBeChanged__) setValue("pTrace",_model.pTrace);
    if(__lineES_canBeChanged__) setValue("lineES",_model.lineES);
    if(__los_canBeChanged__) setValue("los",_model.los);
    if(__userDef_canBeChanged__) setValue("userDef",_model.userDef);
    if(__traceon_canBeChanged__) setValue("traceon",_model.traceon);
    if(__globeStars_canBeChanged__) setValue("globeStars",_model.globeStars);
    if(__eparrow_canBeChanged__) setValue("eparrow",_model.eparrow);
    if(__sunFront_canBeChanged__) setValue("sunFront",_model.sunFront);
    if(__useTrans_canBeChanged__) setValue("useTrans",_model.useTrans);
    if(__showEcliptic_canBeChanged__) setValue("showEcliptic",_model.showEcliptic);
    if(__evStars_canBeChanged__) setValue("evStars",_model.evStars);
    if(__eX_canBeChanged__) setValue("eX",_model.eX);
    if(__mode_canBeChanged__) setValue("mode",_model.mode);
    if(__fillMe_canBeChanged__) setValue("fillMe",_model.fillMe);
// end of base:writeVariables
  }

  /**
   * Blocks one variable by clearing its flag, so later propagateValues calls skip that name until
   * read(String) with the same name or reset sets the flag back. A null or unknown name clears
   * nothing, and blocking the same name twice has the same effect as once.
   */
  public void blockVariable(String _vname) {
// base:blockVariables
    if("t".equals(_vname)) __t_canBeChanged__ = false;
    // Only the named flag changes; the model field keeps its value.
    if("rE".equals(_vname)) __rE_canBeChanged__ = false;
    if("phiE".equals(_vname)) __phiE_canBeChanged__ = false;
    if("aE".equals(_vname)) __aE_canBeChanged__ = false;
    if("eE".equals(_vname)) __eE_canBeChanged__ = false;
    if("xE".equals(_vname)) __xE_canBeChanged__ = false;
    if("yE".equals(_vname)) __yE_canBeChanged__ = false;
    if("lonPE".equals(_vname)) __lonPE_canBeChanged__ = false;
    if("lonPEdeg".equals(_vname)) __lonPEdeg_canBeChanged__ = false;
    if("lonS".equals(_vname)) __lonS_canBeChanged__ = false;
    if("scale".equals(_vname)) __scale_canBeChanged__ = false;
    if("dt".equals(_vname)) __dt_canBeChanged__ = false;
    if("zoom".equals(_vname)) __zoom_canBeChanged__ = false;
    if("showEarth".equals(_vname)) __showEarth_canBeChanged__ = false;
    if("lunarEclipse".equals(_vname)) __lunarEclipse_canBeChanged__ = false;
    if("np".equals(_vname)) __np_canBeChanged__ = false;
    if("pv".equals(_vname)) __pv_canBeChanged__ = false;
    if("ShowMoon".equals(_vname)) __ShowMoon_canBeChanged__ = false;
    if("transp".equals(_vname)) __transp_canBeChanged__ = false;
    if("color".equals(_vname)) __color_canBeChanged__ = false;
    if("theta".equals(_vname)) __theta_canBeChanged__ = false;
    if("ang".equals(_vname)) __ang_canBeChanged__ = false;
    if("angle".equals(_vname)) __angle_canBeChanged__ = false;
    if("posMoon".equals(_vname)) __posMoon_canBeChanged__ = false;
    if("rotation".equals(_vname)) __rotation_canBeChanged__ = false;
    if("proximityEM".equals(_vname)) __proximityEM_canBeChanged__ = false;
    if("r".equals(_vname)) __r_canBeChanged__ = false;
    if("phi".equals(_vname)) __phi_canBeChanged__ = false;
    if("a".equals(_vname)) __a_canBeChanged__ = false;
    if("e".equals(_vname)) __e_canBeChanged__ = false;
    if("x".equals(_vname)) __x_canBeChanged__ = false;
    if("y".equals(_vname)) __y_canBeChanged__ = false;
    if("incl".equals(_vname)) __incl_canBeChanged__ = false;
    if("lat".equals(_vname)) __lat_canBeChanged__ = false;
    if("lon".equals(_vname)) __lon_canBeChanged__ = false;
    if("dist".equals(_vname)) __dist_canBeChanged__ = false;
    if("inclDeg".equals(_vname)) __inclDeg_canBeChanged__ = false;
    if("lonAN".equals(_vname)) __lonAN_canBeChanged__ = false;
    if("lonANdeg".equals(_vname)) __lonANdeg_canBeChanged__ = false;
    if("arg".equals(_vname)) __arg_canBeChanged__ = false;
    if("argDeg".equals(_vname)) __argDeg_canBeChanged__ = false;
    if("pColor".equals(_vname)) __pColor_canBeChanged__ = false;
    if("xM".equals(_vname)) __xM_canBeChanged__ = false;
    if("yM".equals(_vname)) __yM_canBeChanged__ = false;
    if("zM".equals(_vname)) __zM_canBeChanged__ = false;
    if("xlos".equals(_vname)) __xlos_canBeChanged__ = false;
    if("ylos".equals(_vname)) __ylos_canBeChanged__ = false;
    if("zlos".equals(_vname)) __zlos_canBeChanged__ = false;
    if("MoonInclineAngle".equals(_vname)) __MoonInclineAngle_canBeChanged__ = false;
    if("MoonInclineAngleRadians".equals(_vname)) __MoonInclineAngleRadians_canBeChanged__ = false;
    if("showMoonSlider".equals(_vname)) __showMoonSlider_canBeChanged__ = false;
    if("xMe".equals(_vname)) __xMe_canBeChanged__ = false;
    if("yMe".equals(_vname)) __yMe_canBeChanged__ = false;
    if("zMe".equals(_vname)) __zMe_canBeChanged__ = false;
    if("lonE".equals(_vname)) __lonE_canBeChanged__ = false;
    if("latE".equals(_vname)) __latE_canBeChanged__ = false;
    if("nst".equals(_vname)) __nst_canBeChanged__ = false;
    if("xstar".equals(_vname)) __xstar_canBeChanged__ = false;
    if("ystar".equals(_vname)) __ystar_canBeChanged__ = false;
    if("zstar".equals(_vname)) __zstar_canBeChanged__ = false;
    if("magstar".equals(_vname)) __magstar_canBeChanged__ = false;
    if("nES".equals(_vname)) __nES_canBeChanged__ = false;
    if("lonES".equals(_vname)) __lonES_canBeChanged__ = false;
    if("latES".equals(_vname)) __latES_canBeChanged__ = false;
    if("magES".equals(_vname)) __magES_canBeChanged__ = false;
    if("xst".equals(_vname)) __xst_canBeChanged__ = false;
    if("yst".equals(_vname)) __yst_canBeChanged__ = false;
    if("zst".equals(_vname)) __zst_canBeChanged__ = false;
    if("magst".equals(_vname)) __magst_canBeChanged__ = false;
    if("evStarsTop".equals(_vname)) __evStarsTop_canBeChanged__ = false;
    if("traceEV".equals(_vname)) __traceEV_canBeChanged__ = false;
    if("showEcl".equals(_vname)) __showEcl_canBeChanged__ = false;
    if("eTrace".equals(_vname)) __eTrace_canBeChanged__ = false;
    if("pTrace".equals(_vname)) __pTrace_canBeChanged__ = false;
    if("lineES".equals(_vname)) __lineES_canBeChanged__ = false;
    if("los".equals(_vname)) __los_canBeChanged__ = false;
    if("userDef".equals(_vname)) __userDef_canBeChanged__ = false;
    if("traceon".equals(_vname)) __traceon_canBeChanged__ = false;
    if("globeStars".equals(_vname)) __globeStars_canBeChanged__ = false;
    if("eparrow".equals(_vname)) __eparrow_canBeChanged__ = false;
    if("sunFront".equals(_vname)) __sunFront_canBeChanged__ = false;
    if("useTrans".equals(_vname)) __useTrans_canBeChanged__ = false;
    if("showEcliptic".equals(_vname)) __showEcliptic_canBeChanged__ = false;
    if("evStars".equals(_vname)) __evStars_canBeChanged__ = false;
    if("eX".equals(_vname)) __eX_canBeChanged__ = false;
    if("mode".equals(_vname)) __mode_canBeChanged__ = false;
    if("fillMe".equals(_vname)) __fillMe_canBeChanged__ = false;
// end of base:blockVariables
  }


  /**
   * Builds every interface element in a fixed order, adding each under a name and configuring it
   * through chained setProperty calls. A property value is a literal text, the name of a model
   * variable such as xE or scale, or a text in percent signs that calls a model method. Each
   * element is added after the element it names as parent. The returned objects are stored in the
   * public fields. Every element except _TOP_SECRET_ gets updateAfterModelAction() as its
   * _ejs_SecondAction_.
   */
  private void createControl() {
    // _TOP_SECRET_ is a hidden 100 by 100 frame with a green background; no field keeps a
    // reference to it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // orbitFrame is the main window: 800 by 440 at 0,8 with a border layout. Exiting it calls the
    // model's _onExit().
    orbitFrame = (Component) addElement(new ControlFrame(),"orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","0,8").setProperty("size","800,440").getObject();
    // controlPanel sits at the south edge of orbitFrame, 30 pixels tall. It holds the buttons at
    // west, the incline controls at east and the time-step controls at center.
    controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","GRID:1,3,0,0").setProperty("size","0,30").getObject();
    // buttonsPanel holds the play, step, step-back and reset buttons in a single-row grid with a
    // lowered etched border.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:1,3,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    // The two-state button shows the play or pause image according to _isPaused, which
    // propagateValues sets. It calls one of two model methods depending on the state it is in when
    // pressed.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // Step forward, step back and reset each run a single model method named after the button.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance the simulation by one time step.").getObject();
    stepBackButton = (JButton) addElement(new ControlButton(),"stepBackButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif").setProperty("action","_model._method_for_stepBackButton_action()").setProperty("tooltip","Step the simulation backward by one time step.").getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
    // slidersPanel2 is visible only while showMoonSlider is true, so the incline label, slider and
    // field appear and disappear together.
    slidersPanel2 = (JPanel) addElement(new ControlPanel(),"slidersPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","controlPanel").setProperty("layout","border").setProperty("visible","showMoonSlider").setProperty("size","0,30").getObject();
    moonInclinationPanel = (JPanel) addElement(new ControlPanel(),"moonInclinationPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","slidersPanel2").setProperty("layout","border").setProperty("size","0,30").getObject();
    MoonInclineLabel = (JLabel) addElement(new ControlLabel(),"MoonInclineLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","moonInclinationPanel").setProperty("text"," Moon Incline Angle: ").setProperty("alignment","RIGHT").setProperty("tooltip","Inclination of Moon's orbit in degrees.").getObject();
    // Besides writing inclDeg, the slider calls one model method while it is dragged and another
    // as its action.
    MoonInclineSlider = (JSliderDouble) addElement(new ControlSlider(),"MoonInclineSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","moonInclinationPanel").setProperty("variable","inclDeg").setProperty("value","5.145").setProperty("minimum","0.000").setProperty("maximum","7.500").setProperty("dragaction","_model._method_for_MoonInclineSlider_dragaction()").setProperty("action","_model._method_for_MoonInclineSlider_action()").setProperty("tooltip","Moon inclinatio angle.").getObject();
    MoonInclineValue = (JTextField) addElement(new ControlParsedNumberField(),"MoonInclineValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","moonInclinationPanel").setProperty("variable","inclDeg").setProperty("value","5.145").setProperty("format","0.000").setProperty("size","60,0").setProperty("tooltip","Moon inclination angle.").getObject();
    slidersPanel = (JPanel) addElement(new ControlPanel(),"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","border").setProperty("size","0,30").getObject();
    timeStepPanel = (JPanel) addElement(new ControlPanel(),"timeStepPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","slidersPanel").setProperty("layout","border").setProperty("size","0,30").getObject();
    timeStepLabel = (JLabel) addElement(new ControlLabel(),"timeStepLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timeStepPanel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    // timeStepSlider has no drag or release action; moving it only changes dt.
    timeStepSlider = (JSliderDouble) addElement(new ControlSlider(),"timeStepSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","4.99993E-4").setProperty("minimum","0.00005").setProperty("maximum","0.003").setProperty("size","0,30").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    timeStepValue = (JTextField) addElement(new ControlParsedNumberField(),"timeStepValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.0005").setProperty("format","0.00000").setProperty("size","60,0").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    // The x and y ranges run from model-computed minimums up to scale, and z is fixed from -1 to
    // 1. The camera starts with azimuth 1.5, altitude 0.45 and a screen distance of 30, focused on
    // the origin. The implementation follows mode, and quick redraw and decorations are off.
    orbitDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"orbitDrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("minimumX","%_model._method_for_orbitDrawingPanel3D_minimumX()%").setProperty("maximumX","scale").setProperty("minimumY","%_model._method_for_orbitDrawingPanel3D_minimumY()%").setProperty("maximumY","scale").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","1.5").setProperty("cameraAltitude","0.45").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","30.0").setProperty("implementation","mode").setProperty("illumination","true").setProperty("decorationType","NONE").setProperty("allowQuickRedraw","false").setProperty("background","BLACK").getObject();
    // The Sun is a yellow shape fixed at the origin, with all three sizes taken from model
    // methods.
    sunBall = (ElementShape) addElement(new ControlShape3D(),"sunBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_sunBall_sizeX()%").setProperty("sizeY","%_model._method_for_sunBall_sizeY()%").setProperty("sizeZ","%_model._method_for_sunBall_sizeZ()%").setProperty("lineColor","YELLOW").setProperty("fillColor","YELLOW").getObject();
    EarthMoonGroup3D = (Group) addElement(new ControlGroup3D(),"EarthMoonGroup3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").getObject();
    // earthDay and earthNight each cover U angles 90 to 270, half of the sphere (270 - 90 = 180).
    // Each takes its radius and transformation from its own model methods and is filled blue or
    // dark gray without grid lines.
    earthDay = (ElementSphere) addElement(new ControlSphere3D(),"earthDay").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EarthMoonGroup3D").setProperty("radius","%_model._method_for_earthDay_radius()%").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("transformation","%_model._method_for_earthDay_transformation()%").setProperty("fillColor","BLUE").setProperty("drawingLines","false").getObject();
    earthNight = (ElementSphere) addElement(new ControlSphere3D(),"earthNight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EarthMoonGroup3D").setProperty("radius","%_model._method_for_earthNight_radius()%").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("transformation","%_model._method_for_earthNight_transformation()%").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false").getObject();
    MoonGroup3D = (Group) addElement(new ControlGroup3D(),"MoonGroup3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EarthMoonGroup3D").setProperty("transformation","%_model._method_for_MoonGroup3D_transformation()%").getObject();
    // moonDay and moonNight repeat the half-sphere scheme inside MoonGroup3D. Their position,
    // radius and transformation all come from model methods.
    moonDay = (ElementSphere) addElement(new ControlSphere3D(),"moonDay").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoonGroup3D").setProperty("x","%_model._method_for_moonDay_x()%").setProperty("y","%_model._method_for_moonDay_y()%").setProperty("z","%_model._method_for_moonDay_z()%").setProperty("radius","%_model._method_for_moonDay_radius()%").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("transformation","%_model._method_for_moonDay_transformation()%").setProperty("visible","true").setProperty("fillColor","WHITE").setProperty("drawingLines","false").getObject();
    moonNight = (ElementSphere) addElement(new ControlSphere3D(),"moonNight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoonGroup3D").setProperty("x","%_model._method_for_moonNight_x()%").setProperty("y","%_model._method_for_moonNight_y()%").setProperty("z","%_model._method_for_moonNight_z()%").setProperty("radius","%_model._method_for_moonNight_radius()%").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("transformation","%_model._method_for_moonNight_transformation()%").setProperty("visible","true").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false").getObject();
    // moonOrb is a thin cylinder of height 0.005, drawn as gray lines only and shown with showEcl.
    // Its x and y sizes and its transformation come from the model.
    moonOrb = (ElementCylinder) addElement(new ControlCylinder3D(),"moonOrb").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MoonGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_moonOrb_sizeX()%").setProperty("sizeY","%_model._method_for_moonOrb_sizeY()%").setProperty("sizeZ","0.005").setProperty("transformation","%_model._method_for_moonOrb_transformation()%").setProperty("visible","showEcl").setProperty("lineColor","GRAY").setProperty("fillColor","70,70,70").setProperty("lineWidth","1").setProperty("drawingLines","true").setProperty("drawingFill","false").setProperty("resolution","10,18,10").setProperty("depthFactor","1").getObject();
    // earthSunLine starts at the Sun at the origin and spans (xE, yE, 0), so its end point is the
    // Earth group's position. It is shown while lineES is true.
    earthSunLine = (ElementSegment) addElement(new ControlSegment3D(),"earthSunLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","xE").setProperty("sizeY","yE").setProperty("sizeZ","0").setProperty("visible","lineES").setProperty("lineColor","orange").getObject();
    // eclipticCylinderNT is the flat ecliptic ring around the origin, with model-computed sizes.
    // It is drawn as light blue lines only, without fill, while showEcl is true.
    eclipticCylinderNT = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinderNT_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinderNT_sizeY()%").setProperty("sizeZ","0.005").setProperty("visible","showEcl").setProperty("lineColor","150,150,255").setProperty("fillColor","90,90,290").setProperty("lineWidth","1").setProperty("drawingLines","true").setProperty("drawingFill","false").setProperty("resolution","10,24,10").setProperty("depthFactor","1").setProperty("textureTransparency","100").getObject();
    // MarkerGroup3D applies one model transformation and one model visibility to its four arc
    // children.
    MarkerGroup3D = (Group) addElement(new ControlGroup3D(),"MarkerGroup3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("transformation","%_model._method_for_MarkerGroup3D_transformation()%").setProperty("visible","%_model._method_for_MarkerGroup3D_visible()%").getObject();
    // This orange arc runs from 78 to 102 degrees, 24 degrees wide and centered on 90.
    // eclipticCylinderNTeclipse22 repeats it from 258 to 282, centered on 270, which is 180
    // degrees away.
    eclipticCylinderNTeclipse = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNTeclipse").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MarkerGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinderNTeclipse_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinderNTeclipse_sizeY()%").setProperty("sizeZ","0.005").setProperty("minimumAngle","78").setProperty("maximumAngle","102").setProperty("visible","showEcl").setProperty("lineColor","ORANGE").setProperty("drawingFill","false").setProperty("resolution","10,8,0").getObject();
    // The green arcs span 88 to 92 and 268 to 272, 4 degrees each, centered on the same two angles
    // as the orange arcs. Each arc also needs showEcl to be true.
    eclipticCylinderNTeclipse2 = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNTeclipse2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MarkerGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinderNTeclipse2_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinderNTeclipse2_sizeY()%").setProperty("sizeZ","0.005").setProperty("minimumAngle","88").setProperty("maximumAngle","92").setProperty("visible","showEcl").setProperty("lineColor","GREEN").setProperty("drawingFill","false").setProperty("resolution","10,2,0").getObject();
    eclipticCylinderNTeclipse22 = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNTeclipse22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MarkerGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinderNTeclipse22_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinderNTeclipse22_sizeY()%").setProperty("sizeZ","0.005").setProperty("minimumAngle","258").setProperty("maximumAngle","282").setProperty("visible","showEcl").setProperty("lineColor","ORANGE").setProperty("drawingFill","false").setProperty("resolution","10,8,0").getObject();
    eclipticCylinderNTeclipse222 = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNTeclipse222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MarkerGroup3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinderNTeclipse222_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinderNTeclipse222_sizeY()%").setProperty("sizeZ","0.005").setProperty("minimumAngle","268").setProperty("maximumAngle","272").setProperty("visible","showEcl").setProperty("lineColor","GREEN").setProperty("drawingFill","false").setProperty("resolution","10,2,0").getObject();
    // starSet draws nst shapes at positions xst, yst and zst, using magst as the size on all three
    // axes, in white.
    starSet = (Set) addElement(new ControlShapeSet3D(),"starSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("numberOfElements","nst").setProperty("x","xst").setProperty("y","yst").setProperty("z","zst").setProperty("sizeX","magst").setProperty("sizeY","magst").setProperty("sizeZ","magst").setProperty("visible","globeStars").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    // celestialGrid is an unfilled blue sphere of radius 1.5 around the origin.
    celestialGrid = (ElementSphere) addElement(new ControlSphere3D(),"celestialGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1.5").setProperty("visible","globeStars").setProperty("lineColor","BLUE").setProperty("drawingFill","false").setProperty("resolution","24,24,18").getObject();
    lineOfSight = (ElementArrow) addElement(new ControlArrow3D(),"lineOfSight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","xlos").setProperty("sizeY","ylos").setProperty("sizeZ","zlos").setProperty("visible","los").setProperty("lineColor","pColor").setProperty("fillColor","pColor").getObject();
    // orbitMenuBar sits at the north edge of orbitFrame and carries displayOptionsMenu.
    orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","orbitFrame").getObject();
    displayOptionsMenu = (JMenu) addElement(new ControlMenu(),"displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Display Options").getObject();
    // The check items bind showEcl, lineES, los, globeStars and showMoonSlider, in that order.
    showEclBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEcl").setProperty("text","Show Ecliptic Plane").getObject();
    showESLineBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showESLineBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","lineES").setProperty("text","Show Earth-Sun Line").getObject();
    showLineOfSight = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showLineOfSight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","los").setProperty("text","Show Line of Sight Vector").getObject();
    showGlobeStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showGlobeStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","globeStars").setProperty("text","Show Stars").getObject();
    showMoonSlider = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showMoonSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showMoonSlider").setProperty("text","Change Moon Incline").getObject();
    // showJava3D has no bound variable; checking it and unchecking it run two different model
    // methods.
    showJava3D = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showJava3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("text","Switch to Java 3D").setProperty("actionon","_model._method_for_showJava3D_actionon()").setProperty("actionoff","_model._method_for_showJava3D_actionoff()").getObject();
    // The ecliptic dialog is 800 by 220 at 0,532 and, like orbitFrame, has waitForReset set.
    eclipticViewFrame = (JDialog) addElement(new ControlDialog(),"eclipticViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Ecliptic View Frame").setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","0,532").setProperty("size","800,220").getObject();
    // square set to true keeps equal scales on both axes. The x limits come from the model, and y
    // is fixed at plus or minus 0.3.
    eclipticViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"eclipticViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","eclipticViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_eclipticViewDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_eclipticViewDrawingPanel_maximumX()%").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","BLACK").getObject();
    starGroup2 = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"starGroup2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").getObject();
    // eclipticStars2 draws nES stars at (lonES, latES), sized by magES and scaled by 2 on both
    // axes, with position dragging turned off. It lives in starGroup2 and shows while evStars is
    // true.
    eclipticStars2 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"eclipticStars2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","starGroup2").setProperty("numberOfElements","nES").setProperty("x","lonES").setProperty("y","latES").setProperty("sizeX","magES").setProperty("sizeY","magES").setProperty("scalex","2").setProperty("scaley","2").setProperty("visible","evStars").setProperty("enabledPosition","false").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    eclipticSun2 = (InteractiveParticle) addElement(new ControlParticle(),"eclipticSun2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","lonS").setProperty("y","0").setProperty("sizex","0.12").setProperty("sizey","0.12").setProperty("enabled","false").setProperty("secondaryColor","YELLOW").setProperty("color","YELLOW").getObject();
    // The Moon particle is created with visible set to false, while its position and size still
    // come from model methods.
    eclipticMoon2 = (InteractiveParticle) addElement(new ControlParticle(),"eclipticMoon2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","%_model._method_for_eclipticMoon2_x()%").setProperty("y","%_model._method_for_eclipticMoon2_y()%").setProperty("sizex","%_model._method_for_eclipticMoon2_sizex()%").setProperty("sizey","%_model._method_for_eclipticMoon2_sizey()%").setProperty("visible","false").setProperty("enabled","false").setProperty("secondaryColor","DARKGRAY").setProperty("color","GRAY").getObject();
    // moonPicture2 draws the image file ./SolarLunarEclipses/FullMoonIncline.gif centered on a
    // point computed by the model, with a size computed by the model.
    moonPicture2 = (ElementImage) addElement(new ControlImage2D(),"moonPicture2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","%_model._method_for_moonPicture2_x()%").setProperty("y","%_model._method_for_moonPicture2_y()%").setProperty("sizeX","%_model._method_for_moonPicture2_sizeX()%").setProperty("sizeY","%_model._method_for_moonPicture2_sizeY()%").setProperty("visible","true").setProperty("imageFile","./SolarLunarEclipses/FullMoonIncline.gif").setProperty("elementposition","CENTERED").getObject();
    // darknessPolygon2 takes its vertices from pv and its transformation from the model variable
    // rotation.
    darknessPolygon2 = (ElementPolygon) addElement(new ControlPolygon2D(),"darknessPolygon2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("data","pv").setProperty("x","%_model._method_for_darknessPolygon2_x()%").setProperty("y","%_model._method_for_darknessPolygon2_y()%").setProperty("sizeX","%_model._method_for_darknessPolygon2_sizeX()%").setProperty("sizeY","%_model._method_for_darknessPolygon2_sizeY()%").setProperty("transformation","rotation").setProperty("visible","true").setProperty("lineColor","none").setProperty("fillColor","color").getObject();
    // A fourth color component is alpha: 180 for this inner disc and 100 for the outer disc that
    // follows.
    shadowEarth3 = (InteractiveParticle) addElement(new ControlParticle(),"shadowEarth3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","lunarEclipse").setProperty("y","0").setProperty("sizex","0.3375").setProperty("sizey","0.3375").setProperty("visible","showEarth").setProperty("enabled","false").setProperty("secondaryColor","0,0,0,180").setProperty("color","0,0,0,180").getObject();
    shadowEarth22 = (InteractiveParticle) addElement(new ControlParticle(),"shadowEarth22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","lunarEclipse").setProperty("y","0").setProperty("sizex","0.5875").setProperty("sizey","0.5875").setProperty("visible","showEarth").setProperty("enabled","false").setProperty("secondaryColor","0,0,0,100").setProperty("color","0,0,0,100").getObject();
    eclipticStarsTop2 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"eclipticStarsTop2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("numberOfElements","nES").setProperty("x","lonES").setProperty("y","latES").setProperty("sizeX","magES").setProperty("sizeY","magES").setProperty("scalex","2").setProperty("scaley","2").setProperty("visible","evStarsTop").setProperty("enabledPosition","false").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    // The curve's independent variable is named eX, and functionx is eX itself. So x takes 100
    // values between the min and max from model methods, while y comes from a model-supplied
    // expression.
    moonTrail3 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"moonTrail3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("points","100").setProperty("min","%_model._method_for_moonTrail3_min()%").setProperty("max","%_model._method_for_moonTrail3_max()%").setProperty("variable","eX").setProperty("functionx","eX").setProperty("functiony","%_model._method_for_moonTrail3_functiony()%").setProperty("javaSyntax","true").setProperty("visible","traceEV").setProperty("lineColor","0,255,0,155").setProperty("lineWidth","1").getObject();
    // moonTrail22 repeats moonTrail3 with its own limits and y expression, and the same green line
    // at alpha 155.
    moonTrail22 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"moonTrail22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("points","100").setProperty("min","%_model._method_for_moonTrail22_min()%").setProperty("max","%_model._method_for_moonTrail22_max()%").setProperty("variable","eX").setProperty("functionx","eX").setProperty("functiony","%_model._method_for_moonTrail22_functiony()%").setProperty("javaSyntax","true").setProperty("visible","traceEV").setProperty("lineColor","0,255,0,155").setProperty("lineWidth","1").getObject();
    // ecliptic2 uses an orange line with alpha 155 and a width of 1.
    ecliptic2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"ecliptic2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","-8").setProperty("y","0").setProperty("sizeX","12").setProperty("sizeY","0").setProperty("visible","showEcliptic").setProperty("lineColor","255,200,0,155").setProperty("lineWidth","1").getObject();
    eclipticViewMenu = (JMenuBar) addElement(new ControlMenuBar(),"eclipticViewMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewFrame").getObject();
    eclipticOptionsMenu2 = (JMenu) addElement(new ControlMenu(),"eclipticOptionsMenu2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewMenu").setProperty("text","Display Options").getObject();
    // The remaining elements are created in createControl50. That call must come after
    // eclipticOptionsMenu2 exists, because its three items name that menu as their parent.
    createControl50();
  }
  /**
   * Adds the three check items of the ecliptic view's options menu, bound to traceEV, evStars and
   * showEcliptic. It is called only from the end of createControl.
   */
  private void createControl50() {
    // Each item writes its boolean variable when toggled, which in turn sets the visibility of the
    // trace curves, the grouped stars or the ecliptic segment.
    showEclipticTraceBox2 = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticTraceBox2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticOptionsMenu2").setProperty("variable","traceEV").setProperty("text","Show Trace of Moon's Path").getObject();
    showEclipticStars2 = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticStars2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticOptionsMenu2").setProperty("variable","evStars").setProperty("text","Show Stars").getObject();
    showEclipticPath2 = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showEclipticPath2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticOptionsMenu2").setProperty("variable","showEcliptic").setProperty("text","Show Ecliptic: Trace of Sun's Path").getObject();
  }
  /**
   * Returns elements to their starting literal settings, sets every variable flag back to true,
   * then calls the superclass reset. Only literal properties are set again here; properties bound
   * to model variables or model methods are not touched. Some literals are also left alone, for
   * example orbitFrame's location and size.
   */
  @Override
  public void reset() {
// base:reset
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    // Each getElement looks up an element by the name it was given in createControl, so the two
    // sets of names must match.
    getElement("controlPanel").setProperty("size","0,30");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
    getElement("stepBackButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif").setProperty("tooltip","Step the simulation backward by one time step.");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
    getElement("slidersPanel2").setProperty("size","0,30");
    getElement("moonInclinationPanel").setProperty("size","0,30");
    getElement("MoonInclineLabel").setProperty("text"," Moon Incline Angle: ").setProperty("alignment","RIGHT").setProperty("tooltip","Inclination of Moon's orbit in degrees.");
    // The slider and the field both get 5.145 back, and the slider gets its range of 0 to 7.5
    // again.
    getElement("MoonInclineSlider").setProperty("value","5.145").setProperty("minimum","0.000").setProperty("maximum","7.500").setProperty("tooltip","Moon inclinatio angle.");
    getElement("MoonInclineValue").setProperty("value","5.145").setProperty("format","0.000").setProperty("size","60,0").setProperty("tooltip","Moon inclination angle.");
    getElement("slidersPanel").setProperty("size","0,30");
    getElement("timeStepPanel").setProperty("size","0,30");
    getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    // The time-step controls get their starting value texts, range and format back.
    getElement("timeStepSlider").setProperty("value","4.99993E-4").setProperty("minimum","0.00005").setProperty("maximum","0.003").setProperty("size","0,30").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    getElement("timeStepValue").setProperty("value","0.0005").setProperty("format","0.00000").setProperty("size","60,0").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    // The camera returns to azimuth 1.5, altitude 0.45 and distance 30, focused on the origin,
    // along with the fixed z range.
    getElement("orbitDrawingPanel3D").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","1.5").setProperty("cameraAltitude","0.45").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","30.0").setProperty("illumination","true").setProperty("decorationType","NONE").setProperty("allowQuickRedraw","false").setProperty("background","BLACK");
    getElement("sunBall").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("lineColor","YELLOW").setProperty("fillColor","YELLOW");
    // Groups and menu bars whose properties are all bound or computed are looked up but not
    // changed.
    getElement("EarthMoonGroup3D");
    getElement("earthDay").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("fillColor","BLUE").setProperty("drawingLines","false");
    getElement("earthNight").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false");
    getElement("MoonGroup3D");
    getElement("moonDay").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("visible","true").setProperty("fillColor","WHITE").setProperty("drawingLines","false");
    getElement("moonNight").setProperty("minimumAngleU","90").setProperty("maximumAngleU","270").setProperty("visible","true").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false");
    getElement("moonOrb").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("lineColor","GRAY").setProperty("fillColor","70,70,70").setProperty("lineWidth","1").setProperty("drawingLines","true").setProperty("drawingFill","false").setProperty("resolution","10,18,10").setProperty("depthFactor","1");
    getElement("earthSunLine").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","orange");
    getElement("eclipticCylinderNT").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("lineColor","150,150,255").setProperty("fillColor","90,90,290").setProperty("lineWidth","1").setProperty("drawingLines","true").setProperty("drawingFill","false").setProperty("resolution","10,24,10").setProperty("depthFactor","1").setProperty("textureTransparency","100");
    getElement("MarkerGroup3D");
    getElement("eclipticCylinderNTeclipse").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("minimumAngle","78").setProperty("maximumAngle","102").setProperty("lineColor","ORANGE").setProperty("drawingFill","false").setProperty("resolution","10,8,0");
    getElement("eclipticCylinderNTeclipse2").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("minimumAngle","88").setProperty("maximumAngle","92").setProperty("lineColor","GREEN").setProperty("drawingFill","false").setProperty("resolution","10,2,0");
    getElement("eclipticCylinderNTeclipse22").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("minimumAngle","258").setProperty("maximumAngle","282").setProperty("lineColor","ORANGE").setProperty("drawingFill","false").setProperty("resolution","10,8,0");
    getElement("eclipticCylinderNTeclipse222").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0.005").setProperty("minimumAngle","268").setProperty("maximumAngle","272").setProperty("lineColor","GREEN").setProperty("drawingFill","false").setProperty("resolution","10,2,0");
    getElement("starSet").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("celestialGrid").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1.5").setProperty("lineColor","BLUE").setProperty("drawingFill","false").setProperty("resolution","24,24,18");
    getElement("lineOfSight").setProperty("x","0").setProperty("y","0").setProperty("z","0");
    getElement("orbitMenuBar");
    getElement("displayOptionsMenu").setProperty("text","Display Options");
    getElement("showEclBox").setProperty("text","Show Ecliptic Plane");
    getElement("showESLineBox").setProperty("text","Show Earth-Sun Line");
    getElement("showLineOfSight").setProperty("text","Show Line of Sight Vector");
    getElement("showGlobeStars").setProperty("text","Show Stars");
    getElement("showMoonSlider").setProperty("text","Change Moon Incline");
    getElement("showJava3D").setProperty("text","Switch to Java 3D");
    // Both windows get their titles back and are set visible again, so a window hidden earlier is
    // shown once more after a reset.
    getElement("eclipticViewFrame").setProperty("title","Ecliptic View Frame").setProperty("visible","true");
    getElement("eclipticViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","BLACK");
    getElement("starGroup2");
    getElement("eclipticStars2").setProperty("scalex","2").setProperty("scaley","2").setProperty("enabledPosition","false").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("eclipticSun2").setProperty("y","0").setProperty("sizex","0.12").setProperty("sizey","0.12").setProperty("enabled","false").setProperty("secondaryColor","YELLOW").setProperty("color","YELLOW");
    getElement("eclipticMoon2").setProperty("visible","false").setProperty("enabled","false").setProperty("secondaryColor","DARKGRAY").setProperty("color","GRAY");
    // The Moon image path and the hidden state of the Moon particle are set again, while their
    // computed positions stay with the model.
    getElement("moonPicture2").setProperty("visible","true").setProperty("imageFile","./SolarLunarEclipses/FullMoonIncline.gif").setProperty("elementposition","CENTERED");
    getElement("darknessPolygon2").setProperty("visible","true").setProperty("lineColor","none");
    getElement("shadowEarth3").setProperty("y","0").setProperty("sizex","0.3375").setProperty("sizey","0.3375").setProperty("enabled","false").setProperty("secondaryColor","0,0,0,180").setProperty("color","0,0,0,180");
    getElement("shadowEarth22").setProperty("y","0").setProperty("sizex","0.5875").setProperty("sizey","0.5875").setProperty("enabled","false").setProperty("secondaryColor","0,0,0,100").setProperty("color","0,0,0,100");
    getElement("eclipticStarsTop2").setProperty("scalex","2").setProperty("scaley","2").setProperty("enabledPosition","false").setProperty("lineColor","white").setProperty("fillColor","white");
    // The curves get their point count of 100 and the variable name eX again; their limits and y
    // expressions are not set here.
    getElement("moonTrail3").setProperty("points","100").setProperty("variable","eX").setProperty("functionx","eX").setProperty("javaSyntax","true").setProperty("lineColor","0,255,0,155").setProperty("lineWidth","1");
    getElement("moonTrail22").setProperty("points","100").setProperty("variable","eX").setProperty("functionx","eX").setProperty("javaSyntax","true").setProperty("lineColor","0,255,0,155").setProperty("lineWidth","1");
    getElement("ecliptic2").setProperty("x","-8").setProperty("y","0").setProperty("sizeX","12").setProperty("sizeY","0").setProperty("lineColor","255,200,0,155").setProperty("lineWidth","1");
    getElement("eclipticViewMenu");
    getElement("eclipticOptionsMenu2").setProperty("text","Display Options");
    getElement("showEclipticTraceBox2").setProperty("text","Show Trace of Moon's Path");
    getElement("showEclipticStars2").setProperty("text","Show Stars");
    getElement("showEclipticPath2").setProperty("text","Show Ecliptic: Trace of Sun's Path");

    // All flags are set back to true, so after a reset propagateValues writes every model variable
    // again. super.reset() is called after this block.
    __t_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __phiE_canBeChanged__ = true;
    __aE_canBeChanged__ = true;
    __eE_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __lonPE_canBeChanged__ = true;
    __lonPEdeg_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __lunarEclipse_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __pv_canBeChanged__ = true;
    __ShowMoon_canBeChanged__ = true;
    __transp_canBeChanged__ = true;
    __color_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __posMoon_canBeChanged__ = true;
    __rotation_canBeChanged__ = true;
    __proximityEM_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __e_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __incl_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __lon_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __inclDeg_canBeChanged__ = true;
    __lonAN_canBeChanged__ = true;
    __lonANdeg_canBeChanged__ = true;
    __arg_canBeChanged__ = true;
    __argDeg_canBeChanged__ = true;
    __pColor_canBeChanged__ = true;
    __xM_canBeChanged__ = true;
    __yM_canBeChanged__ = true;
    __zM_canBeChanged__ = true;
    __xlos_canBeChanged__ = true;
    __ylos_canBeChanged__ = true;
    __zlos_canBeChanged__ = true;
    __MoonInclineAngle_canBeChanged__ = true;
    __MoonInclineAngleRadians_canBeChanged__ = true;
    __showMoonSlider_canBeChanged__ = true;
    __xMe_canBeChanged__ = true;
    __yMe_canBeChanged__ = true;
    __zMe_canBeChanged__ = true;
    __lonE_canBeChanged__ = true;
    __latE_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __xstar_canBeChanged__ = true;
    __ystar_canBeChanged__ = true;
    __zstar_canBeChanged__ = true;
    __magstar_canBeChanged__ = true;
    __nES_canBeChanged__ = true;
    __lonES_canBeChanged__ = true;
    __latES_canBeChanged__ = true;
    __magES_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __zst_canBeChanged__ = true;
    __magst_canBeChanged__ = true;
    __evStarsTop_canBeChanged__ = true;
    __traceEV_canBeChanged__ = true;
    __showEcl_canBeChanged__ = true;
    __eTrace_canBeChanged__ = true;
    __pTrace_canBeChanged__ = true;
    __lineES_canBeChanged__ = true;
    __los_canBeChanged__ = true;
    __userDef_canBeChanged__ = true;
    __traceon_canBeChanged__ = true;
    __globeStars_canBeChanged__ = true;
    __eparrow_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __showEcliptic_canBeChanged__ = true;
    __evStars_canBeChanged__ = true;
    __eX_canBeChanged__ = true;
    __mode_canBeChanged__ = true;
    __fillMe_canBeChanged__ = true;

// end of base:reset
    super.reset();
  }
} // end of class astronomy_SolarLunarEclipseView
