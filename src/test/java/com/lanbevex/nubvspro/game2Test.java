/*
 * Exercises the game2 screen under Robolectric, created through its full activity lifecycle, and
 * reads its views by position: the form's vertical layout holds rows, with the countdown label in
 * row 0, the START button in row 1 and the banner in row 2. Every MediaPlayer the screen creates
 * is collected in players, and time passes only when seconds idles the paused main looper, which
 * fires Clock ticks and the banner's delayed AdLoaded. Each test opens its own screen and checks
 * one area: layout, countdown, screen changes, back handling, error alerts, event dispatch,
 * environment procedures or the REPL path.
 */
package com.lanbevex.nubvspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the game2 screen does, with the screen started as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class game2Test {
  /**
   * Not static, so JUnit's fresh instance for each test starts it empty, and players.get(0) is the
   * first player the screen made in that test.
   */
  private final List<MediaPlayer> players = new ArrayList<>();

  @Before
  public void setUp() {
    // Every data source reports 60 000 ms of audio with no preparation delay, so Player's prepare
    // succeeds at once and no track ends within the few seconds a test idles.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    // Recording at creation catches players made inside onCreate, which a test has no other way to
    // reach.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
  }

  /**
   * setup runs create, start and resume, so Form.onCreate has built the rows and raised Initialize
   * before any test looks.
   */
  private static game2 open() { return Robolectric.buildActivity(game2.class).setup().get(); }

  private static ViewGroup screen(game2 activity) {
    // Form.onCreate sets its vertical LinearLayout as the content view, so that layout is the
    // first child of the content frame.
    return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static ViewGroup row(game2 activity, int index) { return (ViewGroup) screen(activity).getChildAt(index); }

  private static TextView label(game2 activity) { return (TextView) row(activity, 0).getChildAt(0); }

  private static TextView startButton(game2 activity) { return (TextView) row(activity, 1).getChildAt(0); }

  /**
   * idleFor moves the looper clock forward and runs whatever falls due: seconds(1) runs one Clock
   * tick posted 1000 ms ahead, and also covers the banner's 500 ms answer.
   */
  private static void seconds(int count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(count)); }

  /**
   * readResolve hands back the interned symbol, so the result is the same instance the screen uses
   * as an environment key.
   */
  private static SimpleSymbol symbol(String name) { return (SimpleSymbol) new SimpleSymbol(name).readResolve(); }

  /**
   * A handler that records the arguments of each call.
   */
  private static Procedure recorder(final List<Object[]> calls) {
    // Returns null and keeps each argument array whole, so a test can read the component and flags
    // passed by position.
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls.add(args);
        return null;
      }
    };
  }

  private static void assertBold50(TextView view) {
    // The mask ignores any italic bit, so only boldness is checked.
    assertEquals(Typeface.BOLD, view.getTypeface().getStyle() & Typeface.BOLD);
    // FontSize sets the size in sp, so 50 sp is converted with the display metrics to the pixel
    // size that getTextSize reports.
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, view.getResources().getDisplayMetrics()),
        view.getTextSize(), 0.01);
  }

  @Test
  public void opensTheScreen() {
    game2 activity = open();
    assertEquals("game noob vs pro", activity.getTitle().toString());
    assertFalse(activity.getActionBar().isShowing());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertEquals(4, screen(activity).getChildCount());
    assertBold50(label(activity));
    assertEquals("", label(activity).getText().toString());
    assertEquals(android.view.Gravity.CENTER_VERTICAL, ((LinearLayout) row(activity, 0)).getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK);
    assertBold50(startButton(activity));
    assertEquals("START", startButton(activity).getText().toString());
    assertTrue(startButton(activity) instanceof android.widget.Button);
    assertEquals(1, row(activity, 2).getChildCount());
    assertEquals(0, row(activity, 3).getChildCount());
    // HorizontalArrangement.resize gives a row whose height is fill parent a weight of 1 and zero
    // height in the vertical form, so rows 0, 1 and 3 share the free space while row 2 keeps its
    // content height.
    for (int index : new int[] { 0, 1, 3 })
      assertEquals(1, ((LinearLayout.LayoutParams) row(activity, index).getLayoutParams()).weight, 0);
    assertEquals(0, ((LinearLayout.LayoutParams) row(activity, 2).getLayoutParams()).weight, 0);
    // Without a click, two seconds change nothing: the label stays empty and the single player
    // stays silent, so neither the timer nor the music starts by itself.
    seconds(2);
    assertEquals("", label(activity).getText().toString());
    assertEquals(1, players.size());
    assertFalse(players.get(0).isPlaying());
  }

  @Test
  public void bannerShowsOnceTheAdHasLoaded() {
    game2 activity = open();
    View banner = row(activity, 2).getChildAt(0);
    // Hidden first, so VISIBLE afterwards can only come from the screen's AdLoaded handler, which
    // arrives 500 ms after LoadAd.
    banner.setVisibility(View.GONE);
    seconds(1);
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertTrue(banner.getBackground() != null);
  }

  @Test
  public void startPlaysAndCountsDownFromFiveAndStartsOver() {
    game2 activity = open();
    // Hidden first, to show that START makes the label row visible again.
    row(activity, 0).setVisibility(View.GONE);
    startButton(activity).performClick();
    assertTrue(players.get(0).isPlaying());
    assertEquals("5", label(activity).getText().toString());
    assertEquals(View.VISIBLE, row(activity, 0).getVisibility());
    seconds(1);
    assertEquals("4", label(activity).getText().toString());
    seconds(1);
    assertEquals("3", label(activity).getText().toString());
    // A second click restarts at 5; TimerEnabled removes the waiting tick before posting a new
    // one, so the next change comes a full second later and reads 4.
    startButton(activity).performClick();
    assertEquals("5", label(activity).getText().toString());
    seconds(1);
    assertEquals("4", label(activity).getText().toString());
  }

  @Test
  public void countdownEndsAndOpensGame4() {
    game2 activity = open();
    startButton(activity).performClick();
    // Ticks show 4, 3, 2 and 1; by the fifth the countdown has ended, the label is reset to 5,
    // both rows are hidden, the music is stopped and game4 is started.
    seconds(5);
    assertEquals("5", label(activity).getText().toString());
    assertEquals(View.GONE, row(activity, 0).getVisibility());
    assertEquals(View.GONE, row(activity, 1).getVisibility());
    assertFalse(players.get(0).isPlaying());
    assertEquals("com.lanbevex.nubvspro.game4", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Two more seconds leave the label at 5, so the timer no longer counts.
    seconds(2);
    assertEquals("5", label(activity).getText().toString());
  }

  @Test
  public void backStopsTheMusicAndClosesWithScreen1() {
    game2 activity = open();
    startButton(activity).performClick();
    seconds(2);
    // After two ticks the label reads 3.
    activity.onBackPressed();
    assertFalse(players.get(0).isPlaying());
    assertTrue(activity.isFinishing());
    assertEquals("Screen1", shadowOf(activity).getResultIntent().getStringExtra(Form.RESULT_NAME));
    // Clock's tick returns without posting another once the form is finishing, so the label stays
    // at 3 and game4 is never opened.
    seconds(6);
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    assertEquals("3", label(activity).getText().toString());
  }

  @Test
  public void errorInAHandlerShowsAnAlertThatEndsTheScreen() {
    game2 activity = open();
    startButton(activity).performClick();
    // The next tick subtracts from this text; coerceArgs cannot make a number of "abc" and throws
    // a YailRuntimeError whose type, "Bad arguments to -", becomes the alert title and whose
    // message lists the arguments.
    label(activity).setText("abc");
    seconds(1);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to -", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
    // RuntimeErrorAlert.alert sets only the neutral button, so the positive one stays hidden.
    assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The dialog delivers the button click through a message on the main looper, so idling runs
    // the listener that finishes the activity.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheComponentsTheScreenHolds() {
    game2 activity = open();
    List<Object[]> ghostCalls = new ArrayList<>();
    // Ghost is registered for Click but not bound in the environment, so dispatch under that name
    // handles nothing.
    EventDispatcher.registerEventForDelegation(activity, "Ghost", "Click");
    assertFalse(activity.dispatchEvent(activity.Кнопка1, "Ghost", "Click", new Object[0]));
    // Even once bound to the button with its own Ghost$Click handler, the name gets no call when
    // the button is clicked, as the empty ghostCalls shows.
    activity.addToFormEnvironment(symbol("Ghost"), activity.Кнопка1);
    activity.addToFormEnvironment(symbol("Ghost$Click"), recorder(ghostCalls));
    startButton(activity).performClick();
    assertEquals(0, ghostCalls.size());

    // Named Часы1 but carrying the button, the Timer event is refused and the countdown does not
    // move.
    assertFalse(activity.dispatchEvent(activity.Кнопка1, "Часы1", "Timer", new Object[0]));
    assertEquals("5", label(activity).getText().toString());

    List<Object[]> genericCalls = new ArrayList<>();
    // A generic handler bound as any$Button$Click receives the click with the button and
    // notAlreadyHandled false, because the screen's own Кнопка1 Click handler handled it and
    // EventDispatcher passes the negation.
    activity.addToFormEnvironment(symbol("any$Button$Click"), recorder(genericCalls));
    startButton(activity).performClick();
    assertEquals(1, genericCalls.size());
    assertSame(activity.Кнопка1, genericCalls.get(0)[0]);
    assertEquals(Boolean.FALSE, genericCalls.get(0)[1]);
  }

  @Test
  public void screenProceduresReachTheirMethods() throws Throwable {
    game2 activity = open();
    // Each screen procedure is called through its field, to check that it forwards to the matching
    // method.
    assertSame(activity.Кнопка1$Click, activity.lookup$Mnhandler.apply2("Кнопка1", "Click"));
    activity.add$Mnto$Mnform$Mnenvironment.apply2(symbol("key"), "value");
    assertEquals("value", activity.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("key")));
    // An unbound symbol yields false, or the given default when one is passed.
    assertEquals(Boolean.FALSE, activity.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("unbound")));
    assertEquals("default", activity.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("unbound"), "default"));
    assertEquals(Boolean.TRUE, activity.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("key")));
    assertEquals("Button", activity.get$Mnsimple$Mnname.apply1(activity.Кнопка1));
    assertEquals(Boolean.TRUE, activity.dispatchEvent.apply4(activity.Кнопка1, "Кнопка1", "Click", new Object[0]));
    assertEquals("5", label(activity).getText().toString());
    assertSame(symbol("ab"), game2.symbolAppend(new Object[] { symbol("a"), symbol("b") }));
    assertThrows(WrongType.class, () -> game2.symbolAppend(new Object[] { symbol("a"), "b" }));
    game2$frame frame = new game2$frame();
    CallContext context = new CallContext();
    // match1 and match4 return 0 when the arguments suit the procedure and store them in the
    // context, as value4 shows; a non-zero result rejects them, here for a string in place of the
    // argument array or of the component.
    assertEquals(0, frame.match1(activity.onCreate, new Bundle(), context));
    assertEquals(0, frame.match1(activity.process$Mnexception, new RuntimeException("failed"), context));
    Object[] args = new Object[0];
    assertEquals(0, frame.match4(activity.dispatchEvent, activity.Кнопка1, "Кнопка1", "Click", args, context));
    assertSame(args, context.value4);
    assertEquals(-786428, frame.match4(activity.dispatchEvent, activity.Кнопка1, "Кнопка1", "Click", "args", context));
    assertEquals(0, frame.match4(activity.dispatchGenericEvent, activity.Кнопка1, "Click", Boolean.TRUE, args, context));
    assertEquals(-786431, frame.match4(activity.dispatchGenericEvent, "Кнопка1", "Click", Boolean.TRUE, args, context));
  }

  @Test
  public void replRunAppliesTheScreenToTheCurrentForm() {
    game2 running = open();
    running.setTitle("before");
    // The REPL flag is static and shared, so it is reset in finally even when run throws, leaving
    // later tests in packaged-app mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // In REPL mode a new game2's run acts on the form already running, as the checks below show:
      // its title and components land there.
      new game2().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("game noob vs pro", running.getTitle().toString());
    // Надпись1 is rebound to a newly built label, placed in a fifth row, while the old label stays
    // in row 0.
    assertNotSame(running.Надпись1, running.lookupInFormEnvironment(symbol("Надпись1")));
    TextView freshLabel = (TextView) row(running, 4).getChildAt(0);
    assertNotSame(label(running), freshLabel);
    assertBold50(freshLabel);
  }
}
