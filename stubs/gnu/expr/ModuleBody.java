// Stand-in for Kawa's gnu.expr.ModuleBody: only what the game2 screen and the other stand-ins call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The body of a compiled module. Its ModuleMethods call back into apply0..apply4 with themselves,
 * and a subclass routes each call by the method's selector; calls it doesn't route end in applyN.
 */
public abstract class ModuleBody {
  /**
   * What match returns for a call this module doesn't know.
   */
  private static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable { return applyN(method, new Object[0]); }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  /**
   * Reached only by a call this module doesn't know.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException("no procedure " + method + " with " + args.length + " argument(s) in this module");
  }

  public int match0(ModuleMethod proc, CallContext context) { return NO_MATCH; }

  public int match1(ModuleMethod proc, Object value1, CallContext context) { return NO_MATCH; }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) { return NO_MATCH; }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    return NO_MATCH;
  }

  /**
   * Puts back the consumer that run replaced, then rethrows what run caught, if anything.
   */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer consumer) {
    ctx.consumer = consumer;
    if (thrown != null)
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
