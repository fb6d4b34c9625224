// Stand-in for Kawa's gnu.kawa.functions.AddOp: only what the game2 screen calls.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

/**
 * Arithmetic on numbers: integers stay exact, any other number makes the result a double.
 */
public class AddOp {
  /**
   * Scheme's "-": the first number less each of the others, or the negation of a single number.
   */
  public static final Procedure $Mn = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Number result = args.length == 1 ? 0L : (Number) args[0];
      for (int i = args.length == 1 ? 0 : 1; i < args.length; i++) {
        Number operand = (Number) args[i];
        // Long arithmetic wraps on overflow; Kawa's integers never overflow.
        result = isExact(result) && isExact(operand) ? (Number) (result.longValue() - operand.longValue())
            : (Number) (result.doubleValue() - operand.doubleValue());
      }
      return result;
    }
  };

  private static boolean isExact(Number number) {
    return number instanceof Long || number instanceof Integer || number instanceof IntNum;
  }
}
