// Stand-in for the old Kawa Scheme runtime's gnu.lists.VoidConsumer, written from this app's calls.
package gnu.lists;

/**
 * A Consumer that discards what it is given.
 */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
