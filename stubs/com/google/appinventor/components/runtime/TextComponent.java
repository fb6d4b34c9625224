// Stand-in for the App Inventor component library, which no registry serves: the text properties that the game2 screen sets on its Label and Button.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A component shown as a text view.
 */
public abstract class TextComponent<T extends TextView> implements Component {
  protected final T view;

  protected TextComponent(ComponentContainer container, T view) {
    this.view = view;
    container.$add(view);
  }

  public void FontBold(boolean bold) { view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL); }

  public void FontSize(float size) { view.setTextSize(size); }

  public void Text(String text) { view.setText(text); }

  public String Text() { return view.getText().toString(); }
}
