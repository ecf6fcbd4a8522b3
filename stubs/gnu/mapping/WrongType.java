// Stand-in for the old Kawa Scheme runtime's gnu.mapping.WrongType, written from this app's calls.
package gnu.mapping;

/**
 * An argument of the wrong type, named by its position (counted from 1) in the call.
 */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int position, Object argument) {
    super("Argument #" + position + " (" + argument + ") to '" + procedureName + "' has the wrong type", cause);
  }
}
