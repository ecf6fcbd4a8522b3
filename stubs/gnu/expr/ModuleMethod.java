// Stand-in for the old Kawa Scheme runtime's gnu.expr.ModuleMethod, written from this app's calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/**
 * A procedure that a module body runs by selector. A call is checked against the argument-count
 * code (max * 4096 + min, max -1 for no limit), offered to the body's matchN, which stores the
 * arguments in the CallContext or rejects them, and then run by the body's applyN.
 */
public class ModuleMethod extends Procedure {
  private final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;
  private final Map<String, String> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, String value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object... args) throws Throwable {
    int max = numArgs >> 12;
    if (args.length < (numArgs & 0xfff) || max >= 0 && args.length > max) {
      throw new IllegalArgumentException("'" + name + "' called with " + args.length + " arguments");
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, ctx);
        break;
      case 1:
        code = module.match1(this, args[0], ctx);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], ctx);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      // Three arguments, or more than four, are always refused here, where Kawa's ModuleMethod
      // also offers them to match3 and matchN.
      default:
        code = -1;
    }
    if (code < 0) {
      // 0xfff4 in the high half marks a rejected argument, whose position is in the low half.
      if (code >> 16 == -12) {
        int position = code & 0xffff;
        throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
      }
      throw new IllegalArgumentException("'" + name + "' does not take these arguments");
    }
    switch (ctx.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      default:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
