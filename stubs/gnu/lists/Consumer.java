// Stand-in for Kawa's gnu.lists.Consumer: only what the game2 screen and the other stand-ins call.
package gnu.lists;

/**
 * Where a procedure writes its results.
 */
public interface Consumer {
  void writeObject(Object value);
}
