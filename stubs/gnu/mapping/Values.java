// Stand-in for Kawa's gnu.mapping.Values: only what the game2 screen calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values returned at once; empty is the result of a procedure that returns none.
 */
public class Values {
  public static final Values empty = new Values();

  private final Object[] values;

  public Values(Object... values) { this.values = values; }

  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object each : ((Values) value).values)
        out.writeObject(each);
    } else {
      out.writeObject(value);
    }
  }
}
