// Stand-in for the old Kawa Scheme runtime's kawa.lib.strings, written from this app's calls.
package kawa.lib;

import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings {
  /**
   * string-append as a procedure of any number of arguments.
   */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(null, 0, "string-append", -4096) {
    @Override
    public Object applyN(Object... args) {
      return stringAppend(args);
    }
  };

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    for (Object part : parts) {
      // Any object is joined by its toString; Kawa requires strings.
      joined.append(part);
    }
    return new FString(joined.toString());
  }
}
