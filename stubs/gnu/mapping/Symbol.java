// Stand-in for the old Kawa Scheme runtime's gnu.mapping.Symbol, written from this app's calls.
package gnu.mapping;

/**
 * A named symbol. Symbols are compared by identity, so each name has one interned instance.
 */
public class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
