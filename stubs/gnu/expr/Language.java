// Stand-in for Kawa's gnu.expr.Language: only what the game2 screen calls.
package gnu.expr;

/**
 * A programming language; setDefaults makes one the language of the current thread.
 */
public abstract class Language {
  private static final ThreadLocal<Language> CURRENT = new ThreadLocal<>();

  public static void setDefaults(Language language) { CURRENT.set(language); }
}
