// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * A text shown on the screen.
 */
public class Label extends TextComponent<TextView> {
  public Label(ComponentContainer container) { super(container, new TextView(container.$form())); }
}
