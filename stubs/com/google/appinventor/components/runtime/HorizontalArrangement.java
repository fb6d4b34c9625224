// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row inside its container, itself a container of the components placed in it.
 */
public class HorizontalArrangement implements Component, ComponentContainer {
  private final ComponentContainer container;
  private final LinearLayout layout;
  /**
   * Sizes as App Inventor gives them: -1 automatic, -2 fill parent, else pixels.
   */
  private int width = -1;
  private int height = -1;

  public HorizontalArrangement(ComponentContainer container) {
    this.container = container;
    layout = new LinearLayout(container.$form());
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.$add(layout);
  }

  @Override
  public Form $form() { return container.$form(); }

  @Override
  public void $add(View view) { layout.addView(view); }

  /**
   * 1 top, 2 centre, 3 bottom.
   */
  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(alignment == 1 ? Gravity.TOP : alignment == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
  }

  public void BackgroundColor(int argb) {
    if (argb != COLOR_NONE)
      layout.setBackgroundColor(argb);
  }

  public void Width(int width) {
    this.width = width;
    resize();
  }

  public void Height(int height) {
    this.height = height;
    resize();
  }

  public void Visible(boolean visible) { layout.setVisibility(visible ? View.VISIBLE : View.GONE); }

  /**
   * Fill parent along the container's direction shares the container's free space with the
   * others that fill it; across it, it fills the container.
   */
  private void resize() {
    boolean vertical = ((LinearLayout) layout.getParent()).getOrientation() == LinearLayout.VERTICAL;
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height));
    if ((vertical ? height : width) == -2) {
      params.weight = 1;
      if (vertical)
        params.height = 0;
      else
        params.width = 0;
    }
    layout.setLayoutParams(params);
  }

  /**
   * Percentage sizes, below -1000, pass through here as raw values. App Inventor instead turns
   * them into a share of the screen.
   */
  private static int size(int size) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
