// Stand-in for the old Kawa Scheme runtime's gnu.kawa.functions.GetNamedPart, written from this app's calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  /**
   * (object name): a procedure that calls the object's method of that name with its arguments.
   */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object... args) {
      // Always gives a method caller, never a field's value as Kawa's named-part lookup can.
      return new Procedure() {
        @Override
        public Object applyN(Object... methodArgs) throws Throwable {
          Object[] call = new Object[methodArgs.length + 2];
          call[0] = args[0];
          call[1] = args[1];
          System.arraycopy(methodArgs, 0, call, 2, methodArgs.length);
          return Invoke.invoke.applyN(call);
        }
      };
    }
  };
}
