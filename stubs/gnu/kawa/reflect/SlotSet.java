// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: only what the game2 screen calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Writes a slot of an object.
 */
public class SlotSet {
  /**
   * Given an object, a name and a value, sets the object's public field of that name to the value.
   */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Fields only; Kawa tries setters.
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return null;
    }
  };
}
