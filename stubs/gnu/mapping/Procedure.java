// Stand-in for the old Kawa Scheme runtime's gnu.mapping.Procedure, written from this app's calls.
package gnu.mapping;

/**
 * Something that can be called. The fixed-count forms all come to applyN unless a subclass
 * overrides them.
 */
public abstract class Procedure {
  public abstract Object applyN(Object... args) throws Throwable;

  public Object apply0() throws Throwable {
    return applyN();
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(arg1, arg2);
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(arg1, arg2, arg3);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(arg1, arg2, arg3, arg4);
  }
}
