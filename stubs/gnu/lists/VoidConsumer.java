// Stand-in for Kawa's gnu.lists.VoidConsumer: only what the game2 screen calls.
package gnu.lists;

/**
 * A consumer that drops every value it is given.
 */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {}
}
