// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

/**
 * Handles the events that components raise, by the component's name in it.
 */
public interface HandlesEventDispatching {
  /**
   * Runs the handler of this event for the component held under that name; false if not handled.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
