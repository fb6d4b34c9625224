// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen and the YAIL runtime stand-in call.
package com.google.appinventor.components.runtime;

/**
 * A component of a screen.
 */
public interface Component {
  /**
   * The colour that means "none": a component given it keeps its default look.
   */
  int COLOR_NONE = 0x00FFFFFF;
}
