// Stand-in for Kawa's gnu.mapping.WrongType: only what the game2 screen calls.
package gnu.mapping;

/**
 * An argument of the wrong type given to a procedure, naming the procedure and the argument.
 */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("Argument " + argumentNumber + " (" + argument + ") to '" + procedureName + "' has the wrong type", cause);
  }
}
