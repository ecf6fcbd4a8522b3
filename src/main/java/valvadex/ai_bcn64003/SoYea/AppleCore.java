/*
 * Defines one App Inventor screen with a button, two labels and a sound; clicking the button plays
 * the sound. run(CallContext) resets the form's environments and queues. Then, for the screen and
 * each component, it either applies properties at once when the runtime reports a REPL, or queues
 * a screen-property promise, component descriptors, the Button1 Click event and the handler
 * binding. $define calls run and drains those queues in a fixed order: events, globals, component
 * construction, property thunks, initialization. At runtime dispatchEvent checks the sender
 * against the form environment and calls the handler that lookupHandler finds there.
 */
package valvadex.ai_bcn64003.SoYea;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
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
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Being Runnable lets the runtime start the module body through run(), which wraps
 * run(CallContext) with consumer handling.
 */
public class AppleCore extends Form implements Runnable {
  /**
   * Static handle to the screen. run(CallContext) clears it, and $define sets it to this only
   * after run returns, so it is null while components are being queued.
   */
  public static AppleCore AppleCore;
  /**
   * These static thunks are reassigned by each constructor call, so they always point at the frame
   * of the most recently built instance.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod initSzBThunk;
  static ModuleMethod initScreenThunk;
  static ModuleMethod initButton1AThunk;
  static ModuleMethod initButton1BThunk;
  static ModuleMethod initLabel2AThunk;
  static ModuleMethod initLabel2BThunk;
  static ModuleMethod initLabel1AThunk;
  static ModuleMethod initLabel1BThunk;
  static ModuleMethod initSzAThunk;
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
   * Each component has two copies of its class name. The _REPL copy goes to
   * addComponentWithinRepl; the other goes into the component queue, where $define passes it to
   * Invoke.make to construct the component.
   */
  static final FString SZ_TYPE;
  static final SimpleSymbol PROP_SOURCE;
  static final FString SZ_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final IntNum LABEL1_TEXT_COLOR;
  static final SimpleSymbol SYM_LABEL1;
  static final FString LABEL1_TYPE_REPL;
  static final FString LABEL2_TYPE;
  static final IntNum LABEL2_TEXT_COLOR;
  static final SimpleSymbol PROP_TEXT_COLOR;
  static final SimpleSymbol SYM_LABEL2;
  static final FString LABEL2_TYPE_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BUTTON1_CLICK;
  static final SimpleSymbol SYM_PLAY;
  static final SimpleSymbol SYM_SZ;
  static final FString BUTTON1_TYPE;
  static final SimpleSymbol PROP_TEXT;
  static final SimpleSymbol SYM_BUTTON1;
  static final FString BUTTON1_TYPE_REPL;
  static final IntNum SCREEN_TITLE_BAR_COLOR;
  static final SimpleSymbol PROP_TITLE_BAR_COLOR;
  static final SimpleSymbol PROP_TITLE;
  static final SimpleSymbol PROP_BACKGROUND_IMAGE;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol PROP_BACKGROUND_COLOR;
  static final SimpleSymbol TYPE_TEXT;
  static final SimpleSymbol PROP_APP_NAME;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_APPLE_CORE;
  /**
   * Set to FALSE on every run of the module body.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Set to null in run and filled by $define through set-field! using the component's symbol name.
   * Each field name must therefore equal its component name exactly.
   */
  public Button Button1;
  public Label Label1;
  public Label Label2;
  public Sound SZ;
  /**
   * These queues are built by consing, so they hold the newest entry first. $define reverses the
   * component, global-variable and after-creation queues before use, but walks events as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, the form's own name and handler names such as Button1$Click to values.
   * lookupHandler, dispatchEvent and the component loop in $define all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers for the form's methods. Each is bound to the frame with a selector,
   * and AppleCore$frame switches on that selector.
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
  public final ModuleMethod Button1$Click;

  static {
    // Runs once per class load. Any failure is rethrown unchecked through rethrow, so the class
    // fails to initialize.
    try {
      // readResolve yields the shared symbol for each name, so these constants can be compared by
      // identity with symbols built elsewhere.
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
      SZ_TYPE = new FString("com.google.appinventor.components.runtime.Sound");
      PROP_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      SZ_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sound");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      // Only the first of the two words is set; the second stays zero. Both screen colors are built
      // from the same word, so background and title bar get equal values.
      int[] colorWords = new int[2];
      colorWords[0] = -16537100;
      LABEL1_TEXT_COLOR = IntNum.make(colorWords);
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      int[] colorWords1 = new int[2];
      colorWords1[0] = -1499549;
      LABEL2_TEXT_COLOR = IntNum.make(colorWords1);
      PROP_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      SYM_PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      SYM_SZ = (SimpleSymbol) new SimpleSymbol("SZ").readResolve();
      BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      int[] colorWords2 = new int[2];
      colorWords2[0] = -5317;
      SCREEN_TITLE_BAR_COLOR = IntNum.make(colorWords2);
      PROP_TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
      PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      PROP_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] colorWords3 = new int[2];
      colorWords3[0] = -5317;
      SCREEN_BACKGROUND_COLOR = IntNum.make(colorWords3);
      PROP_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      PROP_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_APPLE_CORE = (SimpleSymbol) new SimpleSymbol("AppleCore").readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Selector numbers given here must match the cases in AppleCore$frame, or calls fall through to
   * ModuleBody's defaults.
   */
  public AppleCore() {
    ModuleInfo.register(this);
    AppleCore$frame frame = new AppleCore$frame();
    // The form must be set on the frame before any ModuleMethod built from it is applied, because
    // instance selectors dereference it.
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
    // Thunk that yields the value of *the-null-value*
    ModuleMethod nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime3345364630303270980.scm:552");
    // $define queues nullThunk as the value thunk for *the-null-value*.
    nullThunk = nullValueThunk;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Selectors 17 to 26 are zero-argument property thunks. The A and B thunks of each component
    // are REPL and non-REPL pairs with identical bodies; see run(CallContext).
    initScreenThunk = new ModuleMethod(frame, 17, null, 0);
    initButton1AThunk = new ModuleMethod(frame, 18, null, 0);
    initButton1BThunk = new ModuleMethod(frame, 19, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 20, SYM_BUTTON1_CLICK, 0);
    initLabel2AThunk = new ModuleMethod(frame, 21, null, 0);
    initLabel2BThunk = new ModuleMethod(frame, 22, null, 0);
    initLabel1AThunk = new ModuleMethod(frame, 23, null, 0);
    initLabel1BThunk = new ModuleMethod(frame, 24, null, 0);
    initSzAThunk = new ModuleMethod(frame, 25, null, 0);
    initSzBThunk = new ModuleMethod(frame, 26, null, 0);
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Sets the five screen properties in the same order as the REPL branch of run. It is reached
   * only through initScreenThunk, wrapped in a Promise that $define forces after creating the
   * globals and before creating any component. Its result is that of the last property set.
   */
  static Object initScreen() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_APP_NAME, "SoYea", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_BACKGROUND_IMAGE, "JPEG_20180301_202122.jpg", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_TITLE, "AppleCore", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_TITLE_BAR_COLOR, SCREEN_TITLE_BAR_COLOR, TYPE_NUMBER);
  }

  /**
   * initButton1A and initButton1B are alike. The first goes to addComponentWithinRepl, the second
   * is queued by addToComponents; keep them in step.
   */
  static Object initButton1A() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "Good Jams", TYPE_TEXT);
  }

  static Object initButton1B() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, PROP_TEXT, "Good Jams", TYPE_TEXT);
  }

  /**
   * Bound under Button1$Click. setThisForm is called first so the runtime resolves SZ against this
   * form, then Play is called with two empty lists.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_SZ, SYM_PLAY, LList.Empty, LList.Empty);
  }

  /**
   * Same REPL and non-REPL pairing as initButton1A and initButton1B.
   */
  static Object initLabel2A() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Shamelesly pluging minecraft 1.12.2 Server", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT_COLOR, LABEL2_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object initLabel2B() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Shamelesly pluging minecraft 1.12.2 Server", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT_COLOR, LABEL2_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object initLabel1A() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "play.blockserver.example", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
  }

  static Object initLabel1B() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "play.blockserver.example", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
  }

  /**
   * Play in Button1$Click depends on this Source having been set by the init pass in $define, or
   * at once in the REPL.
   */
  static Object initSzA() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SZ, PROP_SOURCE, "Szechuan_Sauce(3)(1).mp3", TYPE_TEXT);
  }

  static Object initSzB() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SZ, PROP_SOURCE, "Szechuan_Sauce(3)(1).mp3", TYPE_TEXT);
  }

  /**
   * Callers can compare the result with FALSE to detect an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Prepends a four-element descriptor whose order is fixed, because $define reads it with car,
   * cadr, caddr and cadddr. Example: Button1 is queued as (AppleCore, Button class name, Button1,
   * initButton1BThunk), so cadr gives the type and cadddr the thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a (component . event) pair, which $define splits with car and cdr into strings for
   * registerEventForDelegation.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Holds thunks or promises; $define forces them oldest first, before components are created.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Requires run to have created global$Mnvar$Mnenvironment. put replaces any earlier binding of
   * the same symbol. The log text is still formatted even though androidLogForm drops it.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Stores a two-element list (name, value thunk). The thunk is called later in $define, not here.
   */
  public void addToGlobalVars(Object varName, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The body is empty, so every message passed here, including exception messages, is dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Unlike the lookup, this dereferences form$Mnenvironment without a null check, so run must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  // Falls back to the default when there is no environment or the name is unbound
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    // Example: during the $define component loop, Label1 is unbound until its own iteration, so a
    // lookup before then returns the default; after it, the lookup returns the Label object.
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(symbol) : hasEnvironment) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  public void addToFormEnvironment(Symbol key, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", key, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(key, value);
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, converts it to a symbol and
   * looks it up with FALSE as the default. run binds Button1$Click, which is the name this yields
   * for Button1 and Click.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), (eventName != null ? eventName.toString() : null))));
  }

  /**
   * Handles an event only when the component name is bound to the very object that fired it,
   * compared by identity. An unbound name unregisters the event from delegation to this form. A
   * name bound to a different object returns false but keeps the registration.
   */
  @Override
  public boolean dispatchEvent(Component component, String string1, String string2, Object[] args) {
    boolean isHandled = false;
    SimpleSymbol componentName = misc.string$To$Symbol(string1);
    if (isBoundInFormEnvironment(componentName)) {
      if (lookupInFormEnvironment(componentName) == component) {
        Object handler = lookupHandler(string1, string2);
        try {
          // The handler receives args as a Scheme list. Any throwable it raises is logged, printed
          // and passed to processException, and the method then returns false.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          isHandled = true;
        } catch (Throwable t) {
          androidLogForm(t.getMessage());
          t.printStackTrace();
          processException(t);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, string1, string2);
    }
    return isHandled;
  }

  /**
   * Converts the error to a string before sending it to RetValManager; a null error is sent as
   * null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage through named-part lookup, so any object with that method works. A
   * YailRuntimeError supplies its own error type as the alert title; anything else is titled
   * Runtime Error. Failures inside are rethrown unchecked.
   */
  public void processException(Object e) {
    Object obj;
    try {
      obj = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(e, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, obj == null ? null : obj.toString(), e instanceof YailRuntimeError ? ((YailRuntimeError) e).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Builds the screen in a fixed order: run fills the queues, then events are registered, globals
   * created, after-creation promises forced, components constructed and named, property thunks
   * run, and each component initialized. Property thunks run only after every component exists, so
   * a thunk can refer to any component.
   */
  @Override
  public void $define() {
    try {
      // Must precede run, so Scheme is the default language while the module body executes.
      Language.setDefaults(Scheme.getInstance());

      try {
        run();
      } catch (Exception ex) {
        // An exception from run is reported but does not stop $define, which goes on with whatever
        // the queues hold.
        androidLogForm(ex.getMessage());
        processException(ex);
      }

      // Binding AppleCore in the form environment must happen before the component loop, because
      // each descriptor's container name is AppleCore and is looked up there. Without the binding
      // the lookup would return FALSE as the container.
      AppleCore = this;
      this.addToFormEnvironment(SYM_APPLE_CORE, this);
      LList events = this.events$Mnto$Mnregister;
      Pair s;
      // Events are walked newest first, since this queue is not reversed. Any element that is not
      // a pair ends the walk with WrongType.
      for (Object event = events; event != LList.Empty; event = s.getCdr()) {
        try {
          s = (Pair) event;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, event);
        }
        Object eventInfo = s.getCar();
        Object componentObject = lists.car.apply1(eventInfo);
        String componentNameString = componentObject == null ? null : componentObject.toString();
        Object eventObject = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventObject == null ? null : eventObject.toString());
      }
      try {
        // Queued last, so after the reversal *the-null-value* is created after every other global.
        this.addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object thisval = varValPairs; thisval != LList.Empty; thisval = s.getCdr()) {
          try {
            s = (Pair) thisval;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thisval);
          }
          Object varVal = s.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);

          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called here with no arguments and its result stored. A thunk can
          // therefore read globals created before it, but not those created after.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        for (Object item = lists.reverse(this.form$Mndo$Mnafter$Mncreation); item != LList.Empty; item = s.getCdr()) {
          try {
            s = (Pair) item;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, item);
          }
          // Forcing evaluates each Promise once. In the non-REPL path this is where
          // initScreenThunk sets the screen properties, before any component exists.
          misc.force(s.getCar());
        }

        // Create the components and bind them to their fields and names
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object component = componentDescriptors; component != LList.Empty; component = s.getCdr()) {
          try {
            s = (Pair) component;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, component);
          }
          Object componentInfo = s.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string with the container as its
          // argument. set-field! then stores the result in the field of the same name, for example
          // Button1.
          Object newComponent = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, newComponent);
        }

        // Run the property init thunks
        for (Object component = componentDescriptors; component != LList.Empty; component = s.getCdr()) {
          try {
            s = (Pair) component;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, component);
          }
          Object componentInfo = s.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A descriptor with FALSE in its thunk slot is skipped. The descriptors queued in run
          // all carry a thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        for (Object component = componentDescriptors; component != LList.Empty; component = s.getCdr()) {
          try {
            s = (Pair) component;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, component);
          }
          Object componentInfo = s.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and initializes it, after all property thunks
          // have run.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError ex) {
        this.processException(ex);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Concatenates the names of the given symbols in argument order and returns the resulting
   * symbol. Example: symbols named Button1 and $Click give Button1$Click. A non-symbol argument
   * raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbolList = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;
    Object schemeSymbols = symbolList;
    while (schemeSymbols != LList.Empty) {
      Pair schemeSymbol;
      try {
        schemeSymbol = (Pair) schemeSymbols;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, schemeSymbols);
      }
      schemeSymbols = schemeSymbol.getCdr();

      Object currentSchemeSymbol = schemeSymbol.getCar();
      Symbol symbolized;
      try {
        symbolized = (Symbol) currentSchemeSymbol;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, currentSchemeSymbol);
      }
      symbolStrings = Pair.make(misc.symbol$To$String(symbolized), symbolStrings);
    }
    // The strings were collected in reverse, so reverseInPlace restores argument order before
    // string-append.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
    CharSequence symbolCharSeq;
    try {
      symbolCharSeq = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(symbolCharSeq);
  }

  /**
   * Swaps in VoidConsumer so values written by the module body are discarded. Any throwable is
   * handed, with the saved consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer saveConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;

    Throwable exception = null;

    try {
      run(ctx);
    } catch (Throwable ex) {
      exception = ex;
    }
    ModuleBody.runCleanup(ctx, exception, saveConsumer);
  }

  /**
   * Every call resets both environments and all queues, so calling it again discards earlier
   * queued work. For the screen and each component, the REPL flag picks the path: in the REPL,
   * properties are set and components added at once using the A thunks, with results written to
   * $result; otherwise the work is queued for $define using the B thunks.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The runtime module must run before any runtime call below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_APPLE_CORE));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_APPLE_CORE), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    AppleCore = null;
    this.form$Mnname$Mnsymbol = SYM_APPLE_CORE;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module runs a second time, after this form's state has been reset.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // Form properties are applied immediately in the REPL; otherwise they are wrapped in a Promise
    // over initScreenThunk and forced in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_APP_NAME, "SoYea", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_BACKGROUND_IMAGE, "JPEG_20180301_202122.jpg", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_TITLE, "AppleCore", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_APPLE_CORE, PROP_TITLE_BAR_COLOR, SCREEN_TITLE_BAR_COLOR, TYPE_NUMBER), $result);
    } else {
      addToFormDoAfterCreation(new Promise(initScreenThunk));
    }
    // Each field is cleared before its component is added or queued; in the non-REPL path $define
    // fills it later.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLE_CORE, BUTTON1_TYPE_REPL, SYM_BUTTON1, initButton1AThunk), $result);
    } else {
      addToComponents(SYM_APPLE_CORE, BUTTON1_TYPE, SYM_BUTTON1, initButton1BThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The click handler is bound under Button1$Click in both modes: in the runtime's current
      // form environment, or in this form's.
      runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, delegation is registered on the runtime's current form rather than on this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(SYM_BUTTON1, SYM_CLICK);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLE_CORE, LABEL2_TYPE_REPL, SYM_LABEL2, initLabel2AThunk), $result);
    } else {
      addToComponents(SYM_APPLE_CORE, LABEL2_TYPE, SYM_LABEL2, initLabel2BThunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLE_CORE, LABEL1_TYPE_REPL, SYM_LABEL1, initLabel1AThunk), $result);
    } else {
      addToComponents(SYM_APPLE_CORE, LABEL1_TYPE, SYM_LABEL1, initLabel1BThunk);
    }
    this.SZ = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLE_CORE, SZ_TYPE_REPL, SYM_SZ, initSzAThunk), $result);
    } else {
      addToComponents(SYM_APPLE_CORE, SZ_TYPE, SYM_SZ, initSzBThunk);
    }
    // Called last, after every component has been added or queued.
    runtime.initRuntime();
  }

  /**
   * Throws the given throwable, checked or not, unwrapped, by an unchecked cast to T. It never
   * returns; the RuntimeException return type only lets callers write throw rethrow(ex).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
