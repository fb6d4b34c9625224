// Stand-in for Kawa's gnu.lists.Pair: only what the game2 screen and the other stand-ins call.
package gnu.lists;

/**
 * A non-empty list: its first item (car) and the rest (cdr).
 */
public class Pair extends LList {
  Object car;
  Object cdr;

  public Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) { return new Pair(car, cdr); }

  public Object getCar() { return car; }

  public Object getCdr() { return cdr; }
}
