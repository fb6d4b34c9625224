// Stand-in for Kawa's gnu.expr.ModuleInfo: only what the game2 screen calls.
package gnu.expr;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records each module class that has registered an instance.
 */
public class ModuleInfo {
  private static final Set<Class<?>> MODULES = ConcurrentHashMap.newKeySet();

  public static void register(Object module) { MODULES.add(module.getClass()); }
}
