// Stand-in for the YAIL runtime module that the screens were compiled against, written from this app's calls.
package com.google.youngandroid;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;

/**
 * What the screens' blocks call: components are found by name in the current form, and values
 * are coerced to the type the blocks give (text, number or boolean) before a property setter, a
 * component method or a primitive gets them.
 */
public class runtime implements Runnable {
  /**
   * True only in the live companion, which is not part of this app.
   */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /**
   * Ends the current screen, handing back the text as its result.
   */
  public static final Procedure close$Mnscreen$Mnwith$Mnplain$Mntext = new Procedure() {
    @Override
    public Object applyN(Object... args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.setResult(Activity.RESULT_OK, new Intent().putExtra("result", args[0].toString()));
      form.finish();
      return Values.empty;
    }
  };

  /**
   * Starts the screen of that name, the activity <package>.<name>.
   */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object... args) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return Values.empty;
    }
  };

  /**
   * The module's globals are set when the class loads; running it adds nothing.
   */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) throws Throwable {
    List<Object> call = coerceAll(args, argTypes);
    call.add(0, method);
    call.add(0, lookupComponent(component));
    return Invoke.invoke.applyN(call.toArray());
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, argTypes).toArray());
  }

  /**
   * A number from a component's event, as the blocks' own number.
   */
  public static Object sanitizeComponentData(Object data) {
    // Only Integer, Float and Double are changed, where App Inventor's runtime also turns Java
    // lists and arrays into YAIL lists.
    if (data instanceof Integer) {
      return IntNum.make((Integer) data);
    }
    if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    return data;
  }

  /**
   * In the companion: creates the component in the current form at once and sets its properties.
   */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object propertyThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return propertyThunk == Boolean.FALSE ? component : ((Procedure) propertyThunk).apply0();
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment((Symbol) name, value);
  }

  private static Object lookupComponent(Object name) {
    Object component = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) name);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component named " + name, "Unknown Component");
    }
    return component;
  }

  private static List<Object> coerceAll(Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    for (; args instanceof Pair; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
      coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar()));
    }
    return coerced;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        // Only a Number passes, where App Inventor's runtime also turns text such as "12" into a
        // number; here such text throws Wrong Type.
        if (value instanceof Number) {
          return value;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Wrong Type");
  }
}
