// Stand-in for the old Kawa Scheme runtime's gnu.lists.Consumer, written from this app's calls.
package gnu.lists;

/**
 * Where a module body writes the values it yields.
 */
public interface Consumer {
  void writeObject(Object value);
}
