/*
 * Builds an App Inventor screen that lays four buttons out in a 2x2 table, adds two more buttons,
 * a slider, a label, sounds, speech, sensors and a notifier, and routes their events to handler
 * methods that play sounds, speak, alert, close the screen or open another one. The constructor
 * must run first, because it creates the ModuleMethod wrappers and static property thunks that
 * run(CallContext) stores or queues. run(CallContext) describes every component, handler and
 * event, handing each to the runtime directly or queueing it in four instance lists depending on
 * the runtime's REPL flag. $define() executes run(), then drains those queues in a fixed order:
 * events, globals, deferred screen properties, then component creation, property setting and
 * initialization. At event time dispatchEvent finds the handler in the form environment under a
 * Component$Event symbol and applies it to the event arguments.
 */
package valvadex.ai_bcn64003.SoYea;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.ProximitySensor;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The class of the form, Screen1.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Zero-argument procedure created in the constructor; $define() queues it as the value thunk
     * for *the-null-value* and applies it to get that global's value.
     */
    static ModuleMethod nullThunk;

    /**
     * Debug flag for this form; run() sets it to Boolean.FALSE before anything else is described.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are public and named exactly like their symbols because $define() fills
     * them reflectively with SlotSet by component name; run() sets each of the twenty to null
     * before describing it.
     */
    public AccelerometerSensor AccelerometerSensor1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Sound DOIT;
    public Sound Fart;
    public Sound Hi_ness;
    public Button I_Dare_You;
    public Sound LOL;
    public Label Label1;
    public Notifier Notifier1;
    public OrientationSensor OrientationSensor1;
    public Slider Slider1;
    public ProximitySensor ProximitySensor1;
    public TableArrangement TableArrangement1;
    public TextToSpeech TextToSpeech1;
    public TextToSpeech TextToSpeech2;
    public Button The_Republic_Minecraft_Server;
    public Sound Trol;
    /**
     * Component descriptors, each a four-element list of container symbol, class-name string,
     * component symbol and property thunk or Boolean.FALSE; newest first, because addToComponents
     * conses onto the head.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component symbol . event symbol) waiting for delegation registration in $define(),
     * newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises that $define() forces after global variables are set and before any component is
     * created; in the queued path run() adds one, the screen-property promise.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handler wrappers (bound by run()), to this screen and to each created
     * component (bound by $define()); dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment, named Screen1-global-vars, that receives the value produced by each
     * queued global-variable thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Two-element lists of (symbol value-thunk), newest first; $define() adds *the-null-value*
     * here before reversing the list.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Static handle on the live screen: run() clears it and $define() sets it to the instance once
     * run() has returned.
     */
    public static Screen1 Screen1;
    /**
     * Property thunks come in pairs: the A thunk is handed to addComponentWithinRepl and the B
     * thunk is queued in components$Mnto$Mncreate. These static fields are reassigned by every
     * constructor call, so the most recent instance's wrappers win.
     */
    static ModuleMethod initScreenThunk;
    static ModuleMethod initButton1AThunk;
    static ModuleMethod initButton1BThunk;
    static ModuleMethod initButton2AThunk;
    static ModuleMethod initButton2BThunk;
    static ModuleMethod initButton4AThunk;
    static ModuleMethod initButton4BThunk;
    static ModuleMethod initButton3AThunk;
    static ModuleMethod initButton3BThunk;
    static ModuleMethod initIDareYouAThunk;
    static ModuleMethod initIDareYouBThunk;
    static ModuleMethod initRepublicAThunk;
    static ModuleMethod initRepublicBThunk;
    static ModuleMethod initSlider1AThunk;
    static ModuleMethod initSlider1BThunk;
    static ModuleMethod initLabel1AThunk;
    static ModuleMethod initLabel1BThunk;
    static ModuleMethod initFartAThunk;
    static ModuleMethod initFartBThunk;
    static ModuleMethod initDoitAThunk;
    static ModuleMethod initDoitBThunk;
    static ModuleMethod initLolAThunk;
    static ModuleMethod initLolBThunk;
    static ModuleMethod initHiNessAThunk;
    static ModuleMethod initHiNessBThunk;

    /**
     * Procedure wrappers around this instance's members, built in the constructor so Scheme code
     * and the event dispatcher can call them through Scheme.apply.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Handler wrappers: run() binds each under its Component$Event symbol, and dispatchEvent
     * applies whatever lookupHandler finds there to the event's arguments.
     */
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod I_Dare_You$Click;
    public final ModuleMethod The_Republic_Minecraft_Server$Click;
    public final ModuleMethod Slider1$PositionChanged;
    public final ModuleMethod AccelerometerSensor1$Shaking;
    public final ModuleMethod ProximitySensor1$ProximityChanged;

    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    /**
     * Each component has a class-name string for the queued path and an equal *_REPL string for
     * addComponentWithinRepl; $define() passes the queued one to Invoke.make, so it must name a
     * loadable component class.
     */
    static final FString NOTIFIER1_TYPE;
    static final FString NOTIFIER1_TYPE_REPL;
    static final FString HI_NESS_TYPE;
    static final FString HI_NESS_TYPE_REPL;
    static final SimpleSymbol SYM_PROXIMITY_CHANGED;
    static final SimpleSymbol SYM_PROXIMITY_SENSOR1_PROXIMITY_CHANGED;
    static final SimpleSymbol SYM_HI_NESS;
    static final FString PROXIMITY_SENSOR1_TYPE;
    static final SimpleSymbol SYM_PROXIMITY_SENSOR1;
    static final FString PROXIMITY_SENSOR1_TYPE_REPL;
    static final FString TEXT_TO_SPEECH2_TYPE;
    static final SimpleSymbol SYM_TEXT_TO_SPEECH2;
    static final FString TEXT_TO_SPEECH2_TYPE_REPL;
    static final FString TROL_TYPE;
    static final SimpleSymbol SYM_TROL;
    static final FString TROL_TYPE_REPL;
    static final FString LOL_TYPE;
    static final FString LOL_TYPE_REPL;
    static final FString DOIT_TYPE;
    static final FString DOIT_TYPE_REPL;
    static final FString ORIENTATION_SENSOR1_TYPE;
    static final SimpleSymbol SYM_ORIENTATION_SENSOR1;
    static final FString ORIENTATION_SENSOR1_TYPE_REPL;
    static final SimpleSymbol SYM_SHAKING;
    static final SimpleSymbol SYM_ACCELEROMETER_SENSOR1_SHAKING;
    static final FString ACCELEROMETER_SENSOR1_TYPE;
    static final SimpleSymbol SYM_ACCELEROMETER_SENSOR1;
    static final FString ACCELEROMETER_SENSOR1_TYPE_REPL;
    static final FString FART_TYPE;
    static final SimpleSymbol PROP_SOURCE;
    static final SimpleSymbol SYM_FART;
    static final FString FART_TYPE_REPL;
    static final FString TEXT_TO_SPEECH1_TYPE;
    static final FString TEXT_TO_SPEECH1_TYPE_REPL;
    static final FString LABEL1_TYPE;
    static final SimpleSymbol PROP_HAS_MARGINS;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL1_TYPE_REPL;
    static final SimpleSymbol SYM_POSITION_CHANGED;
    static final SimpleSymbol SYM_SLIDER1_POSITION_CHANGED;
    static final SimpleSymbol TYPE_TEXT;
    /**
     * One-element list holding the type symbol text, used as the argument-type list for the single
     * screen-name argument in the slider handler.
     */
    static final PairWithPosition SLIDER1_POSITION_CHANGED_ARG_TYPES;
    static final FString SLIDER1_TYPE;
    /**
     * Slider1 starts with its thumb at 6 and a minimum of 2; no maximum is set in this class.
     */
    static final DFloNum SLIDER_THUMB_POSITION;
    static final SimpleSymbol PROP_THUMB_POSITION;
    static final DFloNum SLIDER_MIN_VALUE;
    static final SimpleSymbol PROP_MIN_VALUE;
    static final IntNum SLIDER_WIDTH;
    static final SimpleSymbol PROP_WIDTH;
    /**
     * The two color constants and the background color are built from two 32-bit words with the
     * high word zero, so IntNum takes word 0 as unsigned: -65536 becomes 2^32 - 65536 =
     * 4294901760, a positive value, not -65536.
     */
    static final IntNum SLIDER_COLOR_RIGHT;
    static final SimpleSymbol PROP_COLOR_RIGHT;
    static final IntNum SLIDER_COLOR_LEFT;
    static final SimpleSymbol PROP_COLOR_LEFT;
    static final SimpleSymbol SYM_SLIDER1;
    static final FString SLIDER1_TYPE_REPL;
    static final SimpleSymbol SYM_REPUBLIC_BUTTON_CLICK;
    static final PairWithPosition REPUBLIC_CLICK_ARG_TYPES;
    static final FString REPUBLIC_BUTTON_TYPE;
    static final SimpleSymbol PROP_VISIBLE;
    static final SimpleSymbol SYM_REPUBLIC_BUTTON;
    static final FString REPUBLIC_BUTTON_TYPE_REPL;
    static final SimpleSymbol SYM_I_DARE_YOU_CLICK;
    static final PairWithPosition I_DARE_YOU_CLICK_ARG_TYPES;
    static final SimpleSymbol SYM_SHOW_ALERT;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final FString I_DARE_YOU_TYPE;
    static final SimpleSymbol SYM_I_DARE_YOU;
    static final FString I_DARE_YOU_TYPE_REPL;
    static final SimpleSymbol SYM_BUTTON3_CLICK;
    static final SimpleSymbol SYM_LOL;
    static final FString BUTTON3_TYPE;
    static final SimpleSymbol SYM_BUTTON3;
    static final FString BUTTON3_TYPE_REPL;
    static final SimpleSymbol SYM_BUTTON4_CLICK;
    static final SimpleSymbol SYM_PLAY;
    static final SimpleSymbol SYM_DOIT;
    static final FString BUTTON4_TYPE;
    static final SimpleSymbol SYM_BUTTON4;
    static final FString BUTTON4_TYPE_REPL;
    static final SimpleSymbol SYM_BUTTON2_CLICK;
    static final PairWithPosition BUTTON2_CLICK_ARG_TYPES;
    static final SimpleSymbol SYM_SPEAK;
    static final SimpleSymbol SYM_TEXT_TO_SPEECH1;
    static final FString BUTTON2_TYPE;
    /**
     * INT_0 and INT_1 are the Row and Column values that place the four buttons in
     * TableArrangement1's grid.
     */
    static final IntNum INT_1;
    static final SimpleSymbol SYM_BUTTON2;
    static final FString BUTTON2_TYPE_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BUTTON1_CLICK;
    static final PairWithPosition BUTTON1_CLICK_ARG_TYPES;
    static final FString BUTTON1_TYPE;
    static final SimpleSymbol PROP_TEXT;
    static final SimpleSymbol PROP_ROW;
    static final IntNum INT_0;
    static final SimpleSymbol PROP_COLUMN;
    static final SimpleSymbol SYM_BUTTON1;
    static final FString BUTTON1_TYPE_REPL;
    static final FString TABLE_ARRANGEMENT_TYPE;
    static final SimpleSymbol SYM_TABLE_ARRANGEMENT1;
    static final FString TABLE_ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol PROP_VERSION_NAME;
    /**
     * Passed as Screen1's VersionCode property in both the REPL branch and initScreen.
     */
    static final IntNum VERSION_CODE;
    static final SimpleSymbol PROP_VERSION_CODE;
    static final SimpleSymbol PROP_TITLE;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final SimpleSymbol PROP_SCROLLABLE;
    static final SimpleSymbol PROP_ICON;
    static final SimpleSymbol TYPE_NUMBER;
    static final IntNum SCREEN_BACKGROUND_COLOR;
    static final SimpleSymbol PROP_BACKGROUND_COLOR;
    static final SimpleSymbol PROP_APP_NAME;
    static final SimpleSymbol PROP_ABOUT_SCREEN;
    /**
     * Global-variable name that $define() always registers first, with nullThunk as its value
     * thunk.
     */
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    /**
     * Member name that processException looks up on an exception to read its message.
     */
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN1;

    static {
        // A failure while building these constants is rethrown unchanged through rethrow, so it
        // leaves the class initializer without a checked-exception declaration.
        try {
            // readResolve swaps each new SimpleSymbol for the interned symbol of the same name, so
            // these constants are identical (==) to symbols the runtime builds from the same
            // strings.
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            NOTIFIER1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            HI_NESS_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            HI_NESS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_PROXIMITY_CHANGED = (SimpleSymbol) new SimpleSymbol("ProximityChanged").readResolve();
            SYM_PROXIMITY_SENSOR1_PROXIMITY_CHANGED = (SimpleSymbol) new SimpleSymbol("ProximitySensor1$ProximityChanged").readResolve();
            SYM_HI_NESS = (SimpleSymbol) new SimpleSymbol("Hi_ness").readResolve();
            PROXIMITY_SENSOR1_TYPE = new FString("com.google.appinventor.components.runtime.ProximitySensor");
            SYM_PROXIMITY_SENSOR1 = (SimpleSymbol) new SimpleSymbol("ProximitySensor1").readResolve();
            PROXIMITY_SENSOR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ProximitySensor");
            TEXT_TO_SPEECH2_TYPE = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            SYM_TEXT_TO_SPEECH2 = (SimpleSymbol) new SimpleSymbol("TextToSpeech2").readResolve();
            TEXT_TO_SPEECH2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            TROL_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_TROL = (SimpleSymbol) new SimpleSymbol("Trol").readResolve();
            TROL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            LOL_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            LOL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            DOIT_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            DOIT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            ORIENTATION_SENSOR1_TYPE = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            SYM_ORIENTATION_SENSOR1 = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
            ORIENTATION_SENSOR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            SYM_SHAKING = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
            SYM_ACCELEROMETER_SENSOR1_SHAKING = (SimpleSymbol) new SimpleSymbol("AccelerometerSensor1$Shaking").readResolve();
            ACCELEROMETER_SENSOR1_TYPE = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            SYM_ACCELEROMETER_SENSOR1 = (SimpleSymbol) new SimpleSymbol("AccelerometerSensor1").readResolve();
            ACCELEROMETER_SENSOR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            FART_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
            PROP_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            SYM_FART = (SimpleSymbol) new SimpleSymbol("Fart").readResolve();
            FART_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            TEXT_TO_SPEECH1_TYPE = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            TEXT_TO_SPEECH1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            PROP_HAS_MARGINS = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
            SYM_SLIDER1_POSITION_CHANGED = (SimpleSymbol) new SimpleSymbol("Slider1$PositionChanged").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // PairWithPosition attaches a source file name and position to the one-element list
            // (text); the calls that use it receive it as their argument-type list.
            SLIDER1_POSITION_CHANGED_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1523330122181_0.4453567759814713-0/youngandroidproject/../src/valvadex/ai_example_user/SoYea/Screen1.yail", 462926);
            SLIDER1_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
            SLIDER_THUMB_POSITION = DFloNum.make(6);
            PROP_THUMB_POSITION = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
            SLIDER_MIN_VALUE = DFloNum.make(2);
            PROP_MIN_VALUE = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
            SLIDER_WIDTH = IntNum.make(300);
            PROP_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Word 1 stays zero from array initialization, which is what makes the IntNum below
            // non-negative.
            int[] colorRightWords = new int[2];
            colorRightWords[0] = -65536;
            SLIDER_COLOR_RIGHT = IntNum.make(colorRightWords);
            PROP_COLOR_RIGHT = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
            int[] colorLeftWords = new int[2];
            colorLeftWords[0] = -16711936;
            SLIDER_COLOR_LEFT = IntNum.make(colorLeftWords);
            PROP_COLOR_LEFT = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
            SYM_SLIDER1 = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
            SLIDER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
            SYM_REPUBLIC_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("The_Republic_Minecraft_Server$Click").readResolve();
            REPUBLIC_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1523330122181_0.4453567759814713-0/youngandroidproject/../src/valvadex/ai_example_user/SoYea/Screen1.yail", 393303);
            REPUBLIC_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            PROP_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SYM_REPUBLIC_BUTTON = (SimpleSymbol) new SimpleSymbol("The_Republic_Minecraft_Server").readResolve();
            REPUBLIC_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_I_DARE_YOU_CLICK = (SimpleSymbol) new SimpleSymbol("I_Dare_You$Click").readResolve();
            I_DARE_YOU_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1523330122181_0.4453567759814713-0/youngandroidproject/../src/valvadex/ai_example_user/SoYea/Screen1.yail", 348256);
            SYM_SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            I_DARE_YOU_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SYM_I_DARE_YOU = (SimpleSymbol) new SimpleSymbol("I_Dare_You").readResolve();
            I_DARE_YOU_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON3_CLICK = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            SYM_LOL = (SimpleSymbol) new SimpleSymbol("LOL").readResolve();
            BUTTON3_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            BUTTON3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON4_CLICK = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            SYM_PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            SYM_DOIT = (SimpleSymbol) new SimpleSymbol("DOIT").readResolve();
            BUTTON4_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            BUTTON4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            BUTTON2_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1523330122181_0.4453567759814713-0/youngandroidproject/../src/valvadex/ai_example_user/SoYea/Screen1.yail", 204882);
            SYM_SPEAK = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
            SYM_TEXT_TO_SPEECH1 = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
            BUTTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            INT_1 = IntNum.make(1);
            SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            BUTTON2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            BUTTON1_CLICK_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1523330122181_0.4453567759814713-0/youngandroidproject/../src/valvadex/ai_example_user/SoYea/Screen1.yail", 151669);
            BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            PROP_ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            INT_0 = IntNum.make(0);
            PROP_COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TABLE_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
            SYM_TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            TABLE_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
            PROP_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            // VersionCode 9 is paired with the VersionName text "3" set in the same property
            // sequence.
            VERSION_CODE = IntNum.make(9);
            PROP_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            PROP_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            PROP_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Same two-word construction as the slider colors: -14336 in word 0 with word 1 zero
            // yields 2^32 - 14336 = 4294952960.
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -14336;
            SCREEN_BACKGROUND_COLOR = IntNum.make(backgroundColorWords);
            PROP_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            PROP_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            PROP_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Describes the screen in declaration order. Every component follows one pattern: clear its
     * field, add it with its parent and property thunk, and, for the nine components with
     * handlers, bind the handler and register the event. Parent order matters in the queued path:
     * TableArrangement1 is added before the four buttons that name it as their container, so it is
     * created first.
     */
    public final void run(CallContext ctx) throws Throwable {
        // Values written in the REPL branches go to this consumer; the no-argument run() installs
        // VoidConsumer before calling here, so in that path those results are discarded.
        Consumer result = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol, Screen1.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        // Builds "Screen1-global-vars" for the second environment; the null check only guards the
        // toString conversion.
        FString fstringAppendResult = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
        Environment environment = Environment.make(fstringAppendResult == null ? null : fstringAppendResult.toString());
        this.global$Mnvar$Mnenvironment = environment;
        // Cleared so code reading the static handle does not see an earlier instance while this
        // one is being described.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SYM_SCREEN1;
        // The four queues start empty on every run(), so a second call rebuilds them instead of
        // appending to the previous description.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the companion REPL everything is applied at once; in a built app it is queued for $define().
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ABOUT_SCREEN, "Happy Joy Joy", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_APP_NAME, "Happy Joy Joy", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ICON, "HappyJoyJoy.png", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_TITLE, "Happy Joy Joy", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_VERSION_CODE, VERSION_CODE, TYPE_NUMBER);
            // Only the last setter's result is written to the consumer; the seven earlier results
            // are dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_VERSION_NAME, "3", TYPE_TEXT), result);
        } else {
            // Deferred as a Promise so $define() applies the screen properties after globals are
            // set and before any component is created.
            this.addToFormDoAfterCreation(new Promise(initScreenThunk));
        }
        this.TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the last position means no property thunk; $define() skips FALSE
            // when it runs the property pass.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TABLE_ARRANGEMENT_TYPE_REPL, SYM_TABLE_ARRANGEMENT1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, TABLE_ARRANGEMENT_TYPE, SYM_TABLE_ARRANGEMENT1, Boolean.FALSE);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button1 names TableArrangement1 as its container; its property thunks set Column 0
            // and Row 0, the top-left cell.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BUTTON1_TYPE_REPL, SYM_BUTTON1, initButton1AThunk), result);
        } else {
            this.addToComponents(SYM_TABLE_ARRANGEMENT1, BUTTON1_TYPE, SYM_BUTTON1, initButton1BThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the handler under Button1$Click, the symbol lookupHandler rebuilds from the
            // component name Button1 and event name Click.
            runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
        } else {
            this.addToFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered immediately on the runtime's current form;
            // otherwise the pair waits in events$Mnto$Mnregister for $define().
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            this.addToEvents(SYM_BUTTON1, SYM_CLICK);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button2 goes to Column 1, Row 0, the top-right cell of the grid.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BUTTON2_TYPE_REPL, SYM_BUTTON2, initButton2AThunk), result);
        } else {
            this.addToComponents(SYM_TABLE_ARRANGEMENT1, BUTTON2_TYPE, SYM_BUTTON2, initButton2BThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK, Button2$Click);
        } else {
            this.addToFormEnvironment(SYM_BUTTON2_CLICK, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            this.addToEvents(SYM_BUTTON2, SYM_CLICK);
        }
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button4 goes to Column 1, Row 1, the bottom-right cell; it is added before Button3,
            // so it is created before it as well.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BUTTON4_TYPE_REPL, SYM_BUTTON4, initButton4AThunk), result);
        } else {
            this.addToComponents(SYM_TABLE_ARRANGEMENT1, BUTTON4_TYPE, SYM_BUTTON4, initButton4BThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON4_CLICK, Button4$Click);
        } else {
            this.addToFormEnvironment(SYM_BUTTON4_CLICK, Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            this.addToEvents(SYM_BUTTON4, SYM_CLICK);
        }
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button3 goes to Column 0, Row 1, the bottom-left cell, completing the 2x2 grid.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BUTTON3_TYPE_REPL, SYM_BUTTON3, initButton3AThunk), result);
        } else {
            this.addToComponents(SYM_TABLE_ARRANGEMENT1, BUTTON3_TYPE, SYM_BUTTON3, initButton3BThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON3_CLICK, Button3$Click);
        } else {
            this.addToFormEnvironment(SYM_BUTTON3_CLICK, Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            this.addToEvents(SYM_BUTTON3, SYM_CLICK);
        }
        this.I_Dare_You = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // I_Dare_You is parented to Screen1 directly, outside the table.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, I_DARE_YOU_TYPE_REPL, SYM_I_DARE_YOU, initIDareYouAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, I_DARE_YOU_TYPE, SYM_I_DARE_YOU, initIDareYouBThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_I_DARE_YOU_CLICK, I_Dare_You$Click);
        } else {
            this.addToFormEnvironment(SYM_I_DARE_YOU_CLICK, I_Dare_You$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "I_Dare_You", "Click");
        } else {
            this.addToEvents(SYM_I_DARE_YOU, SYM_CLICK);
        }
        this.The_Republic_Minecraft_Server = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // This button is parented to Screen1 and its property thunks create it with Visible
            // set to false.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, REPUBLIC_BUTTON_TYPE_REPL, SYM_REPUBLIC_BUTTON, initRepublicAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, REPUBLIC_BUTTON_TYPE, SYM_REPUBLIC_BUTTON, initRepublicBThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_REPUBLIC_BUTTON_CLICK, The_Republic_Minecraft_Server$Click);
        } else {
            this.addToFormEnvironment(SYM_REPUBLIC_BUTTON_CLICK, The_Republic_Minecraft_Server$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "The_Republic_Minecraft_Server", "Click");
        } else {
            this.addToEvents(SYM_REPUBLIC_BUTTON, SYM_CLICK);
        }
        this.Slider1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Slider1 is parented to Screen1; its handler takes one argument, the new thumb
            // position.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SLIDER1_TYPE_REPL, SYM_SLIDER1, initSlider1AThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, SLIDER1_TYPE, SYM_SLIDER1, initSlider1BThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SLIDER1_POSITION_CHANGED, Slider1$PositionChanged);
        } else {
            this.addToFormEnvironment(SYM_SLIDER1_POSITION_CHANGED, Slider1$PositionChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1", "PositionChanged");
        } else {
            this.addToEvents(SYM_SLIDER1, SYM_POSITION_CHANGED);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1 has properties but no handler.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL1_TYPE_REPL, SYM_LABEL1, initLabel1AThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, LABEL1_TYPE, SYM_LABEL1, initLabel1BThunk);
        }
        this.TextToSpeech1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TextToSpeech1 gets no property thunk; Button2$Click speaks through it by symbol.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TEXT_TO_SPEECH1_TYPE_REPL, SYM_TEXT_TO_SPEECH1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, TEXT_TO_SPEECH1_TYPE, SYM_TEXT_TO_SPEECH1, Boolean.FALSE);
        }
        this.Fart = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Fart's thunk sets its audio source; AccelerometerSensor1$Shaking plays it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, FART_TYPE_REPL, SYM_FART, initFartAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, FART_TYPE, SYM_FART, initFartBThunk);
        }
        this.AccelerometerSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The accelerometer keeps its default properties; only its Shaking event is wired
            // below.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ACCELEROMETER_SENSOR1_TYPE_REPL, SYM_ACCELEROMETER_SENSOR1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, ACCELEROMETER_SENSOR1_TYPE, SYM_ACCELEROMETER_SENSOR1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ACCELEROMETER_SENSOR1_SHAKING, AccelerometerSensor1$Shaking);
        } else {
            this.addToFormEnvironment(SYM_ACCELEROMETER_SENSOR1_SHAKING, AccelerometerSensor1$Shaking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AccelerometerSensor1", "Shaking");
        } else {
            this.addToEvents(SYM_ACCELEROMETER_SENSOR1, SYM_SHAKING);
        }
        this.OrientationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // OrientationSensor1 is created with default properties, and no handler or event is
            // bound for it in this class.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ORIENTATION_SENSOR1_TYPE_REPL, SYM_ORIENTATION_SENSOR1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, ORIENTATION_SENSOR1_TYPE, SYM_ORIENTATION_SENSOR1, Boolean.FALSE);
        }
        this.DOIT = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // DOIT's thunk sets its audio source; Button4$Click plays it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, DOIT_TYPE_REPL, SYM_DOIT, initDoitAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, DOIT_TYPE, SYM_DOIT, initDoitBThunk);
        }
        this.LOL = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // LOL's thunk sets its audio source; Button3$Click plays it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LOL_TYPE_REPL, SYM_LOL, initLolAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, LOL_TYPE, SYM_LOL, initLolBThunk);
        }
        this.Trol = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Trol is created with FALSE for its property thunk, so no source is set for it here.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TROL_TYPE_REPL, SYM_TROL, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, TROL_TYPE, SYM_TROL, Boolean.FALSE);
        }
        this.TextToSpeech2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TextToSpeech2 is created with default properties; no handler in this class calls it.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TEXT_TO_SPEECH2_TYPE_REPL, SYM_TEXT_TO_SPEECH2, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, TEXT_TO_SPEECH2_TYPE, SYM_TEXT_TO_SPEECH2, Boolean.FALSE);
        }
        this.ProximitySensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // ProximitySensor1 gets default properties; its ProximityChanged handler plays
            // Hi_ness.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, PROXIMITY_SENSOR1_TYPE_REPL, SYM_PROXIMITY_SENSOR1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, PROXIMITY_SENSOR1_TYPE, SYM_PROXIMITY_SENSOR1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_PROXIMITY_SENSOR1_PROXIMITY_CHANGED, ProximitySensor1$ProximityChanged);
        } else {
            this.addToFormEnvironment(SYM_PROXIMITY_SENSOR1_PROXIMITY_CHANGED, ProximitySensor1$ProximityChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ProximitySensor1", "ProximityChanged");
        } else {
            this.addToEvents(SYM_PROXIMITY_SENSOR1, SYM_PROXIMITY_CHANGED);
        }
        this.Hi_ness = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Hi_ness's thunk sets its audio source.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HI_NESS_TYPE_REPL, SYM_HI_NESS, initHiNessAThunk), result);
        } else {
            this.addToComponents(SYM_SCREEN1, HI_NESS_TYPE, SYM_HI_NESS, initHiNessBThunk);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Notifier1 has default properties; I_Dare_You$Click shows its alert.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NOTIFIER1_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), result);
        } else {
            this.addToComponents(SYM_SCREEN1, NOTIFIER1_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
        }
        // Runs after the whole description has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Sets the same eight Screen1 properties, in the same order, as the REPL branch of run(), and
     * returns the VersionName setter's result.
     */
    static Object initScreen() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ABOUT_SCREEN, "Happy Joy Joy", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_APP_NAME, "Happy Joy Joy", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ICON, "HappyJoyJoy.png", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_TITLE, "Happy Joy Joy", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_VERSION_CODE, VERSION_CODE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_VERSION_NAME, "3", TYPE_TEXT);
    }

    /**
     * Places Button1 at Column 0, Row 0 of its table and sets its label; returns the last setter's
     * result.
     */
    static Object initButton1A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_ROW, INT_0, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "Dont Press Me", TYPE_TEXT);
    }

    /**
     * Same three settings as initButton1A.
     */
    static Object initButton1B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_ROW, INT_0, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "Dont Press Me", TYPE_TEXT);
    }

    /**
     * Closes this screen, passing one plain-text message to the close-screen-with-plain-text
     * primitive through callYailPrimitive together with its one-element type list and the
     * primitive's name as text.
     */
    public Object Button1$Click() throws Throwable {
        // Makes this form the runtime's current form before the call below runs; each handler in
        // this class starts the same way.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen$Mnwith$Mnplain$Mntext,
                LList.list1("App Is Closed, Reopen For More Fun :)"), BUTTON1_CLICK_ARG_TYPES, "close screen with plain text");
    }

    /**
     * Places Button2 at Column 1, Row 0, next to Button1.
     */
    static Object initButton2A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_ROW, INT_0, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_TEXT, "Other button not to press", TYPE_TEXT);
    }

    /**
     * Same three settings as initButton2A.
     */
    static Object initButton2B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_ROW, INT_0, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, PROP_TEXT, "Other button not to press", TYPE_TEXT);
    }

    /**
     * Speaks a fixed phrase through TextToSpeech1; the component is named by symbol, so it must be
     * bound by the time the button is clicked, which $define()'s creation pass ensures.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_TEXT_TO_SPEECH1, SYM_SPEAK, LList.list1("Hi Brah"), BUTTON2_CLICK_ARG_TYPES);
    }

    /**
     * Places Button4 at Column 1, Row 1.
     */
    static Object initButton4A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_ROW, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_TEXT, "Ummmmm", TYPE_TEXT);
    }

    /**
     * Same three settings as initButton4A.
     */
    static Object initButton4B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_COLUMN, INT_1, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_ROW, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, PROP_TEXT, "Ummmmm", TYPE_TEXT);
    }

    /**
     * Plays DOIT; Play takes no arguments, so the argument list and its type list are both empty.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_DOIT, SYM_PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Places Button3 at Column 0, Row 1.
     */
    static Object initButton3A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_ROW, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_TEXT, "Mabye Press Me?????", TYPE_TEXT);
    }

    /**
     * Same three settings as initButton3A.
     */
    static Object initButton3B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_COLUMN, INT_0, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_ROW, INT_1, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, PROP_TEXT, "Mabye Press Me?????", TYPE_TEXT);
    }

    /**
     * Plays LOL with empty argument and type lists, like Button4$Click with DOIT.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_LOL, SYM_PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Sets only the button text; position is left to Screen1's default layout.
     */
    static Object initIDareYouA() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_I_DARE_YOU, PROP_TEXT, "I Dare You", TYPE_TEXT);
    }

    /**
     * Same single setting as initIDareYouA.
     */
    static Object initIDareYouB() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_I_DARE_YOU, PROP_TEXT, "I Dare You", TYPE_TEXT);
    }

    /**
     * Shows a fixed alert message through Notifier1, passing the one text argument with
     * I_DARE_YOU_CLICK_ARG_TYPES.
     */
    public Object I_Dare_You$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_ALERT, LList.list1("Why did you press me?"), I_DARE_YOU_CLICK_ARG_TYPES);
    }

    /**
     * The button starts hidden. Its click handler opens the screen named AppleCore.
     */
    static Object initRepublicA() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_REPUBLIC_BUTTON, PROP_TEXT, "The Republic Minecraft Server", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_REPUBLIC_BUTTON, PROP_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Same two settings as initRepublicA, text first, then Visible false.
     */
    static Object initRepublicB() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_REPUBLIC_BUTTON, PROP_TEXT, "The Republic Minecraft Server", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_REPUBLIC_BUTTON, PROP_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Passes the screen name AppleCore as the single text argument to the open-another-screen
     * primitive.
     */
    public Object The_Republic_Minecraft_Server$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("AppleCore"), REPUBLIC_CLICK_ARG_TYPES,
                "open another screen");
    }

    /**
     * Sets both track colors, a width of 300, MinValue 2, then ThumbPosition 6, in that order.
     */
    static Object initSlider1A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_COLOR_LEFT, SLIDER_COLOR_LEFT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_COLOR_RIGHT, SLIDER_COLOR_RIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_WIDTH, SLIDER_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_MIN_VALUE, SLIDER_MIN_VALUE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_THUMB_POSITION, SLIDER_THUMB_POSITION, TYPE_NUMBER);
    }

    /**
     * Same five settings, in the same order, as initSlider1A.
     */
    static Object initSlider1B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_COLOR_LEFT, SLIDER_COLOR_LEFT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_COLOR_RIGHT, SLIDER_COLOR_RIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_WIDTH, SLIDER_WIDTH, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_MIN_VALUE, SLIDER_MIN_VALUE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SLIDER1, PROP_THUMB_POSITION, SLIDER_THUMB_POSITION, TYPE_NUMBER);
    }

    /**
     * Any change of thumb position opens AppleCore. The position value is only sanitized and is
     * never read otherwise.
     */
    public Object Slider1$PositionChanged(Object thumbPosition) throws Throwable {
        runtime.sanitizeComponentData(thumbPosition);
        runtime.setThisForm();
        // The handler takes one text argument, the screen name AppleCore, the same call the hidden
        // button's click handler makes.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("AppleCore"), SLIDER1_POSITION_CHANGED_ARG_TYPES,
                "open another screen");
    }

    /**
     * Turns margins off and sets the label text.
     */
    static Object initLabel1A() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_HAS_MARGINS, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Slide For Wowness And Wave For Hi'ness", TYPE_TEXT);
    }

    /**
     * Same two settings as initLabel1A.
     */
    static Object initLabel1B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_HAS_MARGINS, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Slide For Wowness And Wave For Hi'ness", TYPE_TEXT);
    }

    /**
     * Sets the Fart sound's Source to an mp3 asset bundled with the app.
     */
    static Object initFartA() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_FART, PROP_SOURCE, "FartSoundEffect.mp3", TYPE_TEXT);
    }

    static Object initFartB() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_FART, PROP_SOURCE, "FartSoundEffect.mp3", TYPE_TEXT);
    }

    /**
     * Bound under AccelerometerSensor1$Shaking with no arguments; plays Fart on each Shaking event
     * the dispatcher delivers.
     */
    public Object AccelerometerSensor1$Shaking() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_FART, SYM_PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Sets DOIT's Source to its mp3 asset.
     */
    static Object initDoitA() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_DOIT, PROP_SOURCE, "DOITJUSTDOITSoundEffect-FreeDownload.mp3", TYPE_TEXT);
    }

    static Object initDoitB() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_DOIT, PROP_SOURCE, "DOITJUSTDOITSoundEffect-FreeDownload.mp3", TYPE_TEXT);
    }

    /**
     * Sets LOL's Source to its mp3 asset.
     */
    static Object initLolA() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LOL, PROP_SOURCE, "KSI-LOLSoundEffect-FreeDownload.mp3", TYPE_TEXT);
    }

    static Object initLolB() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LOL, PROP_SOURCE, "KSI-LOLSoundEffect-FreeDownload.mp3", TYPE_TEXT);
    }

    /**
     * Receives the distance value from the dispatcher, sanitizes it and does not read it further;
     * each ProximityChanged event plays Hi_ness.
     */
    public Object ProximitySensor1$ProximityChanged(Object distance) throws Throwable {
        runtime.sanitizeComponentData(distance);
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_HI_NESS, SYM_PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Sets Hi_ness's Source to its mp3 asset.
     */
    static Object initHiNessA() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HI_NESS, PROP_SOURCE, "SpongeBobHihowareyaSoundEffect.mp3", TYPE_TEXT);
    }

    static Object initHiNessB() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HI_NESS, PROP_SOURCE, "SpongeBobHihowareyaSoundEffect.mp3", TYPE_TEXT);
    }

    /**
     * The body is empty, so messages that addToFormEnvironment, addToGlobalVarEnvironment and the
     * error paths pass here are not written anywhere by this method.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * One-argument form: a missing environment or an unbound name yields Boolean.FALSE, which
     * dispatchEvent's identity check and lookupHandler's callers receive.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Environment.put replaces an earlier binding of the same symbol, so binding a name twice
     * keeps the second value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, value}));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Example: lookupInFormEnvironment(SYM_BUTTON1, x) returns x before $define()'s creation pass
     * and the Button1 instance after it, since run() binds only handler symbols.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Falls back to the default when there is no environment yet or the name is unbound.
        boolean hasEnvironment = this.form$Mnenvironment != null;
        return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment)
                ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment it does not test form$Mnenvironment for null, so it must be
     * called after run() has created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging and binding as addToFormEnvironment, but into the Screen1-global-vars
     * environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, value}));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses the pair onto the head: after Button1/Click then Button2/Click the list is ((Button2
     * . Click) (Button1 . Click)), and $define() registers them in that order.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * After TableArrangement1 then Button1 are added, Button1's descriptor is first; $define()
     * reverses the list to create TableArrangement1 before the button looks it up as its
     * container.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object initProperties) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initProperties), this.components$Mnto$Mncreate);
    }

    /**
     * Stores the thunk, not its value; $define() applies each thunk when it fills the global
     * environment.
     */
    public void addToGlobalVars(Object var, Object value) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Newest first like the other queues; $define() reverses it to force promises in the order
     * they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form to RetValManager; a null error is forwarded as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error dialog titled with the YailRuntimeError's error type, or "Runtime
     * Error" for other exceptions, with an "End Application" button.
     */
    public void processException(Object ex) {
        try {
            // Looks up getMessage by name on the exception object and applies it, rather than
            // casting to Throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point the event dispatcher calls for a delegated event. Returns true only when the
     * named component is bound to this very object and its handler ran without throwing. An
     * unbound name unregisters the delegation; a bound name pointing at a different object, or a
     * throwing handler, returns false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean isHandled = false;
        // Component names become symbols so they match the symbols $define() bound each component
        // under.
        SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(symbol)) {
            // Reference comparison: the event must come from the exact instance $define() created
            // and bound, not just any component with the same name.
            if (lookupInFormEnvironment(symbol) == component) {
                // Resolves a symbol such as Button1$Click from the two names.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event arguments become a Scheme list, so a one-argument handler such as
                    // Slider1$PositionChanged receives the thumb position as its parameter.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    isHandled = true;
                } catch (Throwable x) {
                    androidLogForm(x.getMessage());
                    x.printStackTrace();
                    processException(x);
                }
            }
        } else {
            // Drops delegation for this component/event pair on this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return isHandled;
    }

    /**
     * Example: ("Slider1", "PositionChanged") must yield the symbol Slider1$PositionChanged that
     * run() bound to the slider's handler; if nothing is bound under the resulting symbol the
     * one-argument lookup returns Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the live screen in a fixed order: run the description, bind the screen, register
     * queued events, fill globals, force deferred promises, then create every component, set their
     * properties and initialize them, each as a separate pass.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run() so the Kawa procedures it invokes
            // behave as Scheme code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // The no-argument run() wraps run(CallContext) and discards written values.
                run();
            } catch (Exception x) {
                androidLogForm(x.getMessage());
                processException(x);
            }
            // Set only after run() returns, since run() clears the static handle at its start.
            Screen1 = this;
            // Binds the screen under Screen1 so descriptors that name Screen1 as their container
            // resolve to this form in the creation pass.
            addToFormEnvironment(SYM_SCREEN1, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Walks the events list as stored, newest first; it is not reversed.
            for (Object remaining = events; remaining != LList.Empty; remaining = eventPair.getCdr()) {
                eventPair = (Pair) remaining;
                Object registerPair = eventPair.getCar();
                Object componentObject = lists.car.apply1(registerPair);
                String componentName = componentObject == null ? null : componentObject.toString();
                Object eventObject = lists.cdr.apply1(registerPair);
                // Registers delegation on this form with the string forms of the component and
                // event symbols, the names dispatchEvent later receives.
                EventDispatcher.registerEventForDelegation(this, componentName, eventObject == null ? null : eventObject.toString());
            }
            try {
                // Added last, so it sits at the head of the list and, after the reverse below,
                // ends up last.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
                LList globalVarsReversed = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair globalVarsPair;
                for (Object remaining = globalVarsReversed; remaining != LList.Empty; remaining = globalVarsPair.getCdr()) {
                    globalVarsPair = (Pair) remaining;
                    Object globalVarsTuple = globalVarsPair.getCar();
                    Object theSymbol = lists.car.apply1(globalVarsTuple);
                    Object valueThunk = lists.cadr.apply1(globalVarsTuple);
                    // Applies the value thunk and binds its result; the symbol cast requires the
                    // first element of each entry to be a Symbol.
                    addToGlobalVarEnvironment((Symbol) theSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair promisePair;
                for (Object remaining = lists.reverse(this.form$Mndo$Mnafter$Mncreation); remaining != LList.Empty; remaining = promisePair.getCdr()) {
                    promisePair = (Pair) remaining;
                    // Forcing runs each deferred thunk once; in the queued path this is where
                    // initScreen's property settings take effect.
                    misc.force(promisePair.getCar());
                }
                // Reversed to declaration order and reused by all three passes below, so every
                // pass visits components in the same order.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair createPair;
                for (Object remaining = componentDescriptors; remaining != LList.Empty; remaining = createPair.getCdr()) {
                    createPair = (Pair) remaining;
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The property-thunk element is read here and not used by this pass.
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // Containers are looked up by symbol, so a parent must come earlier in the
                    // list than its children: TableArrangement1 precedes Button1.
                    Object container = lookupInFormEnvironment((Symbol) containerName);
                    // Constructs the class named by the type string with the container as the
                    // constructor argument.
                    Object comp = Invoke.make.apply2(componentType, container);
                    // Writes the new component into the public field of the same name, e.g. the
                    // Button1 field for symbol Button1.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, comp);
                    // This binding is the object dispatchEvent compares against with ==.
                    addToFormEnvironment((Symbol) componentName, comp);
                }
                Pair initPair;
                // Properties are set only after every component exists, so a thunk that refers to
                // another component by symbol finds it bound.
                for (Object remaining = componentDescriptors; remaining != LList.Empty; remaining = initPair.getCdr()) {
                    initPair = (Pair) remaining;
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initProperties = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component without a property thunk, such as
                    // TextToSpeech1 or Notifier1.
                    if (initProperties != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initProperties);
                    }
                }
                Pair finishPair;
                // Third pass: initialization follows the property pass, so components are
                // initialized with their configured properties already set.
                for (Object remaining = componentDescriptors; remaining != LList.Empty; remaining = finishPair.getCdr()) {
                    finishPair = (Pair) remaining;
                    Object componentInfo = finishPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads the component back from its field by name and passes it to
                    // Form.callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol: symbols Button1 and Click give
     * the symbol Button1Click. A non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);

        LList stringsList = LList.Empty;
        Object symbolList = symbols;

        // makeList builds a proper list, so the loop ends at LList.Empty after one step per array
        // element.
        while (symbolList != LList.Empty) {
            Pair symbolPair;
            try {
                symbolPair = (Pair) symbolList;
            } catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, symbolList);
            }

            symbolList = symbolPair.getCdr();
            Object currentSymbol = symbolPair.getCar();

            Symbol symbol;
            try {
                symbol = (Symbol) currentSymbol;
            } catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, currentSymbol);
            }

            // Consing reverses the order of the names; reverseInPlace below restores argument
            // order before appending.
            stringsList = Pair.make(misc.symbol$To$String(symbol), stringsList);
        }

        // Applies string-append to the whole list of names at once.
        Object string = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringsList));
        CharSequence seq;
        try {
            seq = (CharSequence) string;
        } catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, string);
        }

        return misc.string$To$Symbol(seq);
    }

    /**
     * Returns Java null, the value used for the null global.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Registers this module with Kawa and creates one frame shared by every wrapper. Each
     * ModuleMethod pairs that frame with a distinct selector number, an optional name and an
     * argument-count descriptor; the static thunk fields are assigned here, so run() must not be
     * called before construction.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1Frame frame = new Screen1Frame();
        // Links the frame back to this instance so calls through the wrappers reach this screen's
        // members.
        frame.main = this;
        // Named wrappers carry the Scheme-style symbol as their name; the anonymous property
        // thunks below pass null.
        ModuleMethod moduleMethod1 = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
        this.android$Mnlog$Mnform = moduleMethod1;
        ModuleMethod moduleMethod2 = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.add$Mnto$Mnform$Mnenvironment = moduleMethod2;
        ModuleMethod moduleMethod3 = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.lookup$Mnin$Mnform$Mnenvironment = moduleMethod3;
        ModuleMethod moduleMethod4 = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = moduleMethod4;
        ModuleMethod moduleMethod5 = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = moduleMethod5;
        ModuleMethod moduleMethod6 = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mnevents = moduleMethod6;
        ModuleMethod moduleMethod7 = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mncomponents = moduleMethod7;
        ModuleMethod moduleMethod8 = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnglobal$Mnvars = moduleMethod8;
        ModuleMethod moduleMethod9 = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = moduleMethod9;
        ModuleMethod moduleMethod10 = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
        this.send$Mnerror = moduleMethod10;
        ModuleMethod moduleMethod11 = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.process$Mnexception = moduleMethod11;
        ModuleMethod moduleMethod12 = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
        this.dispatchEvent = moduleMethod12;
        ModuleMethod moduleMethod13 = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
        this.lookup$Mnhandler = moduleMethod13;
        // Anonymous zero-argument wrapper that carries a source-location property; it is the value
        // thunk $define() queues for *the-null-value*.
        ModuleMethod moduleMethod14 = new ModuleMethod(frame, 15, null, 0);
        moduleMethod14.setProperty("source-location", "/tmp/runtime3345364630303270980.scm:552");
        nullThunk = moduleMethod14;
        // Wrapper named $define, for calling this screen's setup as a procedure.
        ModuleMethod moduleMethod15 = new ModuleMethod(frame, 16, "$define", 0);
        this.$define = moduleMethod15;
        ModuleMethod moduleMethod16 = new ModuleMethod(frame, 17, null, 0);
        initScreenThunk = moduleMethod16;
        ModuleMethod moduleMethod17 = new ModuleMethod(frame, 18, null, 0);
        initButton1AThunk = moduleMethod17;
        ModuleMethod moduleMethod18 = new ModuleMethod(frame, 19, null, 0);
        initButton1BThunk = moduleMethod18;
        // Handler wrappers take the Component$Event symbols as names, the same symbols run() binds
        // them under.
        ModuleMethod moduleMethod19 = new ModuleMethod(frame, 20, SYM_BUTTON1_CLICK, 0);
        this.Button1$Click = moduleMethod19;
        ModuleMethod moduleMethod20 = new ModuleMethod(frame, 21, null, 0);
        initButton2AThunk = moduleMethod20;
        ModuleMethod moduleMethod21 = new ModuleMethod(frame, 22, null, 0);
        initButton2BThunk = moduleMethod21;
        ModuleMethod moduleMethod22 = new ModuleMethod(frame, 23, SYM_BUTTON2_CLICK, 0);
        this.Button2$Click = moduleMethod22;
        ModuleMethod moduleMethod23 = new ModuleMethod(frame, 24, null, 0);
        initButton4AThunk = moduleMethod23;
        ModuleMethod moduleMethod24 = new ModuleMethod(frame, 25, null, 0);
        initButton4BThunk = moduleMethod24;
        ModuleMethod moduleMethod25 = new ModuleMethod(frame, 26, SYM_BUTTON4_CLICK, 0);
        this.Button4$Click = moduleMethod25;
        ModuleMethod moduleMethod26 = new ModuleMethod(frame, 27, null, 0);
        initButton3AThunk = moduleMethod26;
        ModuleMethod moduleMethod27 = new ModuleMethod(frame, 28, null, 0);
        initButton3BThunk = moduleMethod27;
        ModuleMethod moduleMethod28 = new ModuleMethod(frame, 29, SYM_BUTTON3_CLICK, 0);
        this.Button3$Click = moduleMethod28;
        ModuleMethod moduleMethod29 = new ModuleMethod(frame, 30, null, 0);
        initIDareYouAThunk = moduleMethod29;
        ModuleMethod moduleMethod30 = new ModuleMethod(frame, 31, null, 0);
        initIDareYouBThunk = moduleMethod30;
        ModuleMethod moduleMethod31 = new ModuleMethod(frame, 32, SYM_I_DARE_YOU_CLICK, 0);
        this.I_Dare_You$Click = moduleMethod31;
        ModuleMethod moduleMethod32 = new ModuleMethod(frame, 33, null, 0);
        initRepublicAThunk = moduleMethod32;
        ModuleMethod moduleMethod33 = new ModuleMethod(frame, 34, null, 0);
        initRepublicBThunk = moduleMethod33;
        ModuleMethod moduleMethod34 = new ModuleMethod(frame, 35, SYM_REPUBLIC_BUTTON_CLICK, 0);
        this.The_Republic_Minecraft_Server$Click = moduleMethod34;
        ModuleMethod moduleMethod35 = new ModuleMethod(frame, 36, null, 0);
        initSlider1AThunk = moduleMethod35;
        ModuleMethod moduleMethod36 = new ModuleMethod(frame, 37, null, 0);
        initSlider1BThunk = moduleMethod36;
        // The slider and proximity handlers are created with a different descriptor from the
        // zero-argument ones because each receives one event argument.
        ModuleMethod moduleMethod37 = new ModuleMethod(frame, 38, SYM_SLIDER1_POSITION_CHANGED, 4097);
        this.Slider1$PositionChanged = moduleMethod37;
        ModuleMethod moduleMethod38 = new ModuleMethod(frame, 39, null, 0);
        initLabel1AThunk = moduleMethod38;
        ModuleMethod moduleMethod39 = new ModuleMethod(frame, 40, null, 0);
        initLabel1BThunk = moduleMethod39;
        ModuleMethod moduleMethod40 = new ModuleMethod(frame, 41, null, 0);
        initFartAThunk = moduleMethod40;
        ModuleMethod moduleMethod41 = new ModuleMethod(frame, 42, null, 0);
        initFartBThunk = moduleMethod41;
        ModuleMethod moduleMethod42 = new ModuleMethod(frame, 43, SYM_ACCELEROMETER_SENSOR1_SHAKING, 0);
        this.AccelerometerSensor1$Shaking = moduleMethod42;
        ModuleMethod moduleMethod43 = new ModuleMethod(frame, 44, null, 0);
        initDoitAThunk = moduleMethod43;
        ModuleMethod moduleMethod44 = new ModuleMethod(frame, 45, null, 0);
        initDoitBThunk = moduleMethod44;
        ModuleMethod moduleMethod45 = new ModuleMethod(frame, 46, null, 0);
        initLolAThunk = moduleMethod45;
        ModuleMethod moduleMethod46 = new ModuleMethod(frame, 47, null, 0);
        initLolBThunk = moduleMethod46;
        ModuleMethod moduleMethod47 = new ModuleMethod(frame, 48, SYM_PROXIMITY_SENSOR1_PROXIMITY_CHANGED, 4097);
        this.ProximitySensor1$ProximityChanged = moduleMethod47;
        ModuleMethod moduleMethod48 = new ModuleMethod(frame, 49, null, 0);
        initHiNessAThunk = moduleMethod48;
        ModuleMethod moduleMethod49 = new ModuleMethod(frame, 50, null, 0);
        initHiNessBThunk = moduleMethod49;
    }

    /**
     * Runs the description with results discarded and passes any thrown failure, with the saved
     * consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Swaps in VoidConsumer so values written by run(CallContext) in the REPL branches go
        // nowhere.
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            // The failure is captured rather than thrown here so runCleanup receives it.
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Throws any Throwable, checked or not, without a throws declaration: the cast to T is erased
     * at runtime. It never returns; the RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
