// Stand-in for the old Kawa Scheme runtime's gnu.kawa.reflect.Invoke, written from this app's calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls Java by reflection: make takes a class name and the constructor's arguments, invoke an
 * object, a method name and the method's arguments. The first public constructor or method whose
 * parameters take the arguments is called, numbers narrowed to int or float where asked.
 */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(true);
  public static final Invoke invoke = new Invoke(false);

  private final boolean construct;

  private Invoke(boolean construct) {
    this.construct = construct;
  }

  @Override
  public Object applyN(Object... args) throws Throwable {
    Class<?> type = construct ? Class.forName(args[0].toString()) : args[0].getClass();
    Object[] rest = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
    // Takes the first fitting member in reflection order, which Java leaves unspecified, where
    // Kawa's Invoke picks the most specific overload.
    for (Executable candidate : construct ? type.getConstructors() : type.getMethods()) {
      Object[] actual = convert(candidate.getParameterTypes(), rest);
      if (actual != null && (construct || candidate.getName().equals(args[1].toString()))) {
        try {
          return construct ? ((Constructor<?>) candidate).newInstance(actual) : ((Method) candidate).invoke(args[0], actual);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + (construct ? "" : "." + args[1]) + " taking " + Arrays.toString(rest));
  }

  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      if (types[i] == int.class && args[i] instanceof Number) {
        converted[i] = ((Number) args[i]).intValue();
      } else if (types[i] == float.class && args[i] instanceof Number) {
        converted[i] = ((Number) args[i]).floatValue();
      } else if (types[i] == boolean.class && args[i] instanceof Boolean || !types[i].isPrimitive() && (args[i] == null || types[i].isInstance(args[i]))) {
        converted[i] = args[i];
      } else {
        return null;
      }
    }
    return converted;
  }
}
