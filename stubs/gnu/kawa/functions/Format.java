// Stand-in for the old Kawa Scheme runtime's gnu.kawa.functions.Format, written from this app's calls.
package gnu.kawa.functions;

public class Format {
  /**
   * Fills a format string: ~A shows the next argument, ~ before any other character shows that
   * character.
   */
  public static String formatToString(int start, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = start; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '~' && i + 1 < text.length()) {
        c = text.charAt(++i);
        // Only ~A takes an argument; ~S, ~D and Kawa's other directives just print their letter
        // here.
        if (c == 'A' || c == 'a') {
          out.append(args[next++]);
          continue;
        }
      }
      out.append(c);
    }
    return out.toString();
  }
}
