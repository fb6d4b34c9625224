// Stand-in for Kawa's gnu.kawa.functions.IsEqual: only what the game2 screen and the other stand-ins call.
package gnu.kawa.functions;

/**
 * Scheme's equal?: strings compare by their characters, other values by equals.
 */
public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence)
      return a.toString().equals(b.toString());
    return a == null ? b == null : a.equals(b);
  }
}
