// Stand-in for the old Kawa Scheme runtime's gnu.expr.Language, written from this app's calls.
package gnu.expr;

public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
