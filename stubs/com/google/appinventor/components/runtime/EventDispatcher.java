// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen and the other component stand-ins call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Delivers the events that components raise to the forms that registered for them.
 */
public final class EventDispatcher {
  /**
   * For each form, the component names registered under each event name.
   */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    REGISTRY.computeIfAbsent(form, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new HashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> names = REGISTRY.getOrDefault(form, Collections.emptyMap()).get(eventName);
    if (names != null)
      names.remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Raises a component's event: each form is offered it under each component name registered for
   * it, then gets it as a generic event, told whether it handled it. True if some form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (HandlesEventDispatching form : new ArrayList<>(REGISTRY.keySet())) {
      boolean handledHere = false;
      Set<String> names = REGISTRY.get(form).get(eventName);
      for (String componentName : names == null ? new ArrayList<String>() : new ArrayList<>(names))
        handledHere |= form.dispatchEvent(component, componentName, eventName, args);
      form.dispatchGenericEvent(component, eventName, !handledHere, args);
      handled |= handledHere;
    }
    return handled;
  }
}
