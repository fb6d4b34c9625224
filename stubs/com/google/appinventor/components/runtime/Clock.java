// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer: while enabled, it raises Timer every second on the main looper, until its screen is
 * closing or destroyed.
 */
public class Clock implements Component {
  private static final long INTERVAL_MS = 1000;

  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Schedules the next tick before raising Timer, so that a handler that disables the timer stops
   * it.
   */
  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (form.isFinishing() || form.isDestroyed())
        return;
      handler.postDelayed(this, INTERVAL_MS);
      EventDispatcher.dispatchEvent(Clock.this, "Timer");
    }
  };

  public Clock(ComponentContainer container) { form = container.$form(); }

  /**
   * Enabling starts the interval over; there is never more than one tick waiting.
   */
  public void TimerEnabled(boolean enabled) {
    handler.removeCallbacks(tick);
    if (enabled)
      handler.postDelayed(tick, INTERVAL_MS);
  }
}
