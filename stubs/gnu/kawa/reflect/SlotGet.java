// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: only what the game2 screen calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Reads a slot of an object.
 */
public class SlotGet {
  /**
   * Given an object and a name, reads the object's public field of that name.
   */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Fields only; Kawa tries getters.
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
