// Stand-in for the old Kawa Scheme runtime's gnu.mapping.Values, written from this app's calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values; empty stands for no value at all.
 */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    // Kawa also unpacks non-empty Values.
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
