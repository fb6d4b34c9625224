// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The activity that screens are built on.
 */
public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /**
   * Set by the compiled screen: whether it was made in the classic (pre-action-bar) look.
   */
  public static void setClassicModeFromYail(boolean classic) { classicMode = classic; }
}
