// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen and the YAIL runtime stand-in call.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

/**
 * A screen: an activity whose components are laid out top to bottom. The compiled screen defines
 * its components, properties and handlers in $define and keeps them in its form environment.
 */
public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  /**
   * The name under which a closed screen's value is carried in its result intent.
   */
  public static final String RESULT_NAME = "result";

  private static Form activeForm;
  private LinearLayout layout;
  private String aboutScreen;
  private String appName;
  private boolean actionBar = true;
  private boolean titleVisible = true;

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /**
   * Creates the screen's components and applies its properties.
   */
  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol symbol);

  public abstract void addToFormEnvironment(Symbol symbol, Object value);

  /**
   * The screen created last.
   */
  public static Form getActiveForm() { return activeForm; }

  @Override
  public Form $form() { return this; }

  @Override
  public void $add(View view) { layout.addView(view); }

  public void AboutScreen(String text) { aboutScreen = text; }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
    showTitleBar();
  }

  public void AppName(String name) { appName = name; }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation("landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : "portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowStatusBar(boolean show) {
    if (show)
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    else
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void Title(String title) { setTitle(title); }

  public void TitleVisible(boolean visible) {
    titleVisible = visible;
    showTitleBar();
  }

  /**
   * The title bar shows while the screen has an action bar and its title is visible.
   */
  private void showTitleBar() {
    ActionBar bar = getActionBar();
    if (bar != null && actionBar && titleVisible)
      bar.show();
    else if (bar != null)
      bar.hide();
  }

  /**
   * The back key raises BackPressed; unhandled, the screen goes back as usual.
   */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /**
   * Runs the component's Initialize() where it has one.
   */
  public void callInitialize(Object component) throws Exception {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    }
  }

  /**
   * Starts the screen of that name in this app's package.
   */
  public void openAnotherScreen(String name) {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + name));
  }

  /**
   * Closes this screen, handing back the value as its result.
   */
  public void closeScreenWithValue(Object value) {
    setResult(RESULT_OK, new Intent().putExtra(RESULT_NAME, String.valueOf(value)));
    finish();
  }
}
