// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen and the YAIL runtime stand-in call.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * What a component is built inside: the form or an arrangement. Each component's constructor
 * takes one.
 */
public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
