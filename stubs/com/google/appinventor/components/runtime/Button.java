// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

/**
 * A button; a click raises Click.
 */
public class Button extends TextComponent<android.widget.Button> {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    if (argb != COLOR_NONE)
      view.setBackgroundColor(argb);
  }
}
