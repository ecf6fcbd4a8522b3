// Stand-in for the old Kawa Scheme runtime's kawa.standard.Scheme, written from this app's calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /**
   * (procedure list): calls the procedure with the list's elements as its arguments.
   */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object... args) throws Throwable {
      List<Object> values = new ArrayList<>();
      // This takes only a procedure and one list; Kawa's apply also accepts single arguments
      // before the list.
      for (Object rest = args[1]; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
        values.add(((Pair) rest).getCar());
      }
      return ((Procedure) args[0]).applyN(values.toArray());
    }
  };

  /**
   * (procedure argument...): calls the procedure with the arguments that follow it.
   */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object... args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
