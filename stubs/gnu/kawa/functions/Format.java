// Stand-in for Kawa's gnu.kawa.functions.Format: only what the game2 screen calls.
package gnu.kawa.functions;

/**
 * Formats text with Common Lisp style directives; only ~A, the text of the next argument.
 */
public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder text = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        text.append(args[next++]);
        i++;
      } else {
        text.append(format.charAt(i));
      }
    }
    return text.toString();
  }
}
