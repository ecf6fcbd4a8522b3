/*
 * Routes Kawa procedure calls on Screen1 by selector number. Each matchN checks that a call with N
 * arguments fits its selector. It either rejects the call with a negative code or stores the
 * arguments, the method and N in the CallContext. The matching applyN then switches on the same
 * selector and calls one of Screen1's static init thunks or a method of the screen held in main. A
 * selector missing from a match must also be missing from its apply, and both fall through to
 * ModuleBody, so the switch lists for each argument count have to be kept in step.
 */
package valvadex.ai_bcn64003.SoYea;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on Screen1's ModuleMethods by selector. Selectors are assigned in Screen1's
 * constructor and must match the cases in every switch here. A call with N arguments goes through
 * matchN, then applyN; each match accepts exactly what its apply casts.
 */
public class Screen1Frame extends ModuleBody {
  /**
   * The screen that every instance case calls into: $define, the Click and sensor handlers and the
   * form environment. It must be set before any of those selectors is applied; the static init
   * cases never read it.
   */
  Screen1 main;

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    int selector = moduleMethod.selector;
    // Every zero-argument method: the null-value thunk, $define, the property thunks and the
    // handlers of events without arguments. 38 and 48 take the event's argument.
    if (selector < 15 || selector > 50 || selector == 38 || selector == 48) {
      return super.match0(moduleMethod, callContext);
    }
    // pc carries the argument count, 0 here. Every match sets it to the number of values it stored
    // in the context, and no value fields are filled for zero arguments.
    callContext.proc = moduleMethod;
    callContext.pc = 0;
    return 0;
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selectors 3 and 5 pass their argument through symbol() in apply1, so only a Symbol gets
      // past. Selector 3 is also listed in match2, so lookup-in-form-environment takes one or two
      // arguments.
      case 3:
      case 5:
        // A negative result rejects the call: -786431 names the first argument.
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        break;
      // These selectors hand the object to the screen unchecked; 38 and 48 are the Slider1 and
      // ProximitySensor1 handlers, which take the event's value.
      case 1:
      case 10:
      case 11:
      case 12:
      case 38:
      case 48:
        break;
      default:
        // Any other selector, including those that take two or four arguments, goes to
        // ModuleBody's match1.
        return super.match1(moduleMethod, obj, callContext);
    }
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 2:
      case 3:
      case 6:
        // Selectors 2, 3 and 6 need the name as a Symbol first; the value in the second slot is
        // never checked.
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        break;
      // Selectors 7, 9 and 14 pass both arguments on as plain objects.
      case 7:
      case 9:
      case 14:
        break;
      default:
        return super.match2(moduleMethod, obj, obj2, callContext);
    }
    callContext.value1 = obj;
    callContext.value2 = obj2;
    callContext.proc = moduleMethod;
    callContext.pc = 2;
    return 0;
  }

  /**
   * Checks run in argument order and stop at the first mismatch, whose position sets the code.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selector 8 (addToComponents) takes its four arguments unchecked.
      case 8:
        break;
      case 13:
        // null fails every instanceof, so a null argument is rejected at its position. For
        // example, with a null fourth argument the Component check and both String checks pass,
        // and -786428 comes back.
        if (!(obj instanceof Component)) {
          return -786431;
        }
        if (!(obj2 instanceof String)) {
          return -786430;
        }
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        if (!(obj4 instanceof Object[])) {
          return -786428;
        }
        break;
      default:
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }
    callContext.value1 = obj;
    callContext.value2 = obj2;
    callContext.value3 = obj3;
    callContext.value4 = obj4;
    callContext.proc = moduleMethod;
    callContext.pc = 4;
    return 0;
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      // The static cases (15, 17–19, 21 and the other init cases) build values from Screen1's
      // thunks, while the handler cases and 16 run on main. Selectors 38 and 48 are absent because
      // those handlers take one argument and go through apply1.
      case 15:
        return Screen1.theNullValue();
      case 16:
        // $define's own result is not passed on, so the call yields Values.empty.
        this.main.$define();
        return Values.empty;
      case 17:
        return Screen1.initScreen();
      case 18:
        return Screen1.initButton1A();
      case 19:
        return Screen1.initButton1B();
      case 20:
        return this.main.Button1$Click();
      case 21:
        return Screen1.initButton2A();
      case 22:
        return Screen1.initButton2B();
      case 23:
        return this.main.Button2$Click();
      case 24:
        return Screen1.initButton4A();
      case 25:
        return Screen1.initButton4B();
      case 26:
        return this.main.Button4$Click();
      case 27:
        return Screen1.initButton3A();
      case 28:
        return Screen1.initButton3B();
      case 29:
        return this.main.Button3$Click();
      case 30:
        return Screen1.initIDareYouA();
      case 31:
        return Screen1.initIDareYouB();
      case 32:
        return this.main.I_Dare_You$Click();
      case 33:
        return Screen1.initRepublicA();
      case 34:
        return Screen1.initRepublicB();
      case 35:
        return this.main.The_Republic_Minecraft_Server$Click();
      case 36:
        return Screen1.initSlider1A();
      case 37:
        return Screen1.initSlider1B();
      case 39:
        return Screen1.initLabel1A();
      case 40:
        return Screen1.initLabel1B();
      case 41:
        return Screen1.initFartA();
      case 42:
        return Screen1.initFartB();
      case 43:
        return this.main.AccelerometerSensor1$Shaking();
      case 44:
        return Screen1.initDoitA();
      case 45:
        return Screen1.initDoitB();
      case 46:
        return Screen1.initLolA();
      case 47:
        return Screen1.initLolB();
      case 49:
        return Screen1.initHiNessA();
      case 50:
        return Screen1.initHiNessB();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    // Selectors 1, 10, 11 and 12 return Values.empty, i.e. no value.
    switch (moduleMethod.selector) {
      case 1:
        this.main.androidLogForm(obj);
        return Values.empty;
      case 3:
        return this.main.lookupInFormEnvironment(symbol(obj, "lookup-in-form-environment"));
      case 5:
        return this.main.isBoundInFormEnvironment(symbol(obj, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.main.addToFormDoAfterCreation(obj);
        return Values.empty;
      case 11:
        this.main.sendError(obj);
        return Values.empty;
      case 12:
        this.main.processException(obj);
        return Values.empty;
      case 38:
        return this.main.Slider1$PositionChanged(obj);
      case 48:
        return this.main.ProximitySensor1$ProximityChanged(obj);
      default:
        return super.apply1(moduleMethod, obj);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        this.main.addToFormEnvironment(symbol(obj, "add-to-form-environment"), obj2);
        return Values.empty;
      case 3:
        // The two-argument lookup passes obj2 on as the second parameter; match2 has checked only
        // obj.
        return this.main.lookupInFormEnvironment(symbol(obj, "lookup-in-form-environment"), obj2);
      case 6:
        this.main.addToGlobalVarEnvironment(symbol(obj, "add-to-global-var-environment"), obj2);
        return Values.empty;
      case 7:
        this.main.addToEvents(obj, obj2);
        return Values.empty;
      case 9:
        this.main.addToGlobalVars(obj, obj2);
        return Values.empty;
      case 14:
        return this.main.lookupHandler(obj, obj2);
      default:
        return super.apply2(moduleMethod, obj, obj2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.main.addToComponents(obj, obj2, obj3, obj4);
        return Values.empty;
      // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE.
      case 13:
        // These casts are unchecked here; only match4 makes sure of the four types. Because a null
        // casts without error in Java, a call that skips the match could pass nulls on to
        // dispatchEvent.
        return this.main.dispatchEvent((Component) obj, (String) obj2, (String) obj3, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
    }
  }

  /**
   * The argument as a Symbol; WrongType names the procedure and the first argument otherwise.
   */
  private static Symbol symbol(Object obj, String procedureName) {
    try {
      // A null obj casts without an exception and comes back as null. Only a non-null non-Symbol,
      // such as the string Button1, reaches the catch.
      return (Symbol) obj;
    } catch (ClassCastException e) {
      // The index is always 1 because every caller passes its first argument. The resulting
      // message starts "Argument #1 (Button1) to 'lookup-in-form-environment'".
      throw new WrongType(e, procedureName, 1, obj);
    }
  }
}
