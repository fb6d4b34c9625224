// Stand-in for Kawa's gnu.mapping.Symbol: only what the game2 screen and the other stand-ins call.
package gnu.mapping;

/**
 * A named symbol; its text form is its name.
 */
public abstract class Symbol {
  protected final String name;

  protected Symbol(String name) { this.name = name; }

  public String getName() { return name; }

  @Override
  public String toString() { return name; }
}
