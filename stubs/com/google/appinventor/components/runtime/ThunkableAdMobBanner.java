// Plain stand-in for an ad banner: an ad service is not rebuilt. A solid placeholder of banner size
// shows where the ad would be; only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A banner ad. LoadAd shows the placeholder in place of an ad, and AdLoaded arrives a moment later
 * on the main looper, as an ad network's answer would.
 */
public class ThunkableAdMobBanner implements Component {
  private static final int PLACEHOLDER_COLOR = 0xFF607D8B;
  private static final long ANSWER_DELAY_MS = 500;

  private final View view;
  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    Form form = container.$form();
    float density = form.getResources().getDisplayMetrics().density;
    view = new View(form);
    view.setLayoutParams(new LinearLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
    container.$add(view);
  }

  public void AdUnitID(String id) { adUnitId = id; }

  public void TestMode(boolean enabled) { testMode = enabled; }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void LoadAd() {
    view.setBackgroundColor(PLACEHOLDER_COLOR);
    new Handler(Looper.getMainLooper()).postDelayed(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"), ANSWER_DELAY_MS);
  }
}
