// Plain stand-in for the channel to the App Inventor Companion, a host that is not rebuilt: it
// writes what would be sent to Android's log. Only what the game2 screen calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Sends results and errors to the Companion.
 */
public final class RetValManager {
  private RetValManager() {}

  public static void sendError(String message) { Log.e("RetValManager", String.valueOf(message)); }
}
