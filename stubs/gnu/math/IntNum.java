// Stand-in for Kawa's gnu.math.IntNum: only what the game2 screen calls.
package gnu.math;

/**
 * An exact integer.
 */
public class IntNum extends Number {
  /**
   * Int-bounded, unlike Kawa's unbounded IntNum.
   */
  private final int value;

  private IntNum(int value) { this.value = value; }

  public static IntNum make(int value) { return new IntNum(value); }

  @Override
  public int intValue() { return value; }

  @Override
  public long longValue() { return value; }

  @Override
  public float floatValue() { return value; }

  @Override
  public double doubleValue() { return value; }

  @Override
  public String toString() { return Integer.toString(value); }
}
