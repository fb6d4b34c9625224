/*
 * Defines one App Inventor screen as a Form whose layout, properties and event handlers run
 * through the App Inventor runtime and Kawa procedures. In REPL mode, run(CallContext) adds
 * components and sets properties at once. Otherwise it queues components, events, globals and
 * setup thunks, and $define then processes that queue in a fixed order. Procedures reach the Java
 * methods through ModuleMethod selectors, which game2$frame maps back to calls. A button starts
 * music and a label countdown from 5. At 0 the screen stops the music and opens another screen,
 * and the back button stops the music and closes this one.
 */
package com.lanbevex.nubvspro;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable because $define calls run() to execute the screen body before building the
 * components.
 */
public class game2 extends Form implements Runnable {
  /**
   * Static handle to the live screen. run clears it, and $define sets it to this only after the
   * body has finished, so it is null while the body runs.
   */
  public static game2 game2;
  /**
   * When applied it returns null; $define queues it as the value thunk of the *the-null-value*
   * global.
   */
  static ModuleMethod nullThunk = null;
  /**
   * These static thunks are reassigned by every constructor call. Each is a zero-argument
   * procedure whose selector game2$frame maps to one static property-setting method of this class.
   */
  static ModuleMethod button1AltThunk = null;
  static ModuleMethod horizontal3Thunk = null;
  static ModuleMethod horizontal3AltThunk = null;
  static ModuleMethod admobBanner1Thunk = null;
  static ModuleMethod admobBanner1AltThunk = null;
  static ModuleMethod horizontal4Thunk = null;
  static ModuleMethod horizontal4AltThunk = null;
  static ModuleMethod clock1Thunk = null;
  static ModuleMethod clock1AltThunk = null;
  static ModuleMethod player1Thunk = null;
  /**
   * Wrapped in a Promise by run in queued mode and forced by $define before any component exists,
   * so it may only touch the form itself.
   */
  static ModuleMethod formSetupThunk = null;
  static ModuleMethod player1AltThunk = null;
  static ModuleMethod horizontal1Thunk = null;
  static ModuleMethod horizontal1AltThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1AltThunk = null;
  static ModuleMethod horizontal2Thunk = null;
  static ModuleMethod horizontal2AltThunk = null;
  static ModuleMethod button1Thunk = null;
  /**
   * Constants naming runtime procedures, components, properties and events. Pairs such as
   * PLAYER_TYPE_1 and PLAYER_TYPE_2 hold the same class name: the first is used on run's REPL path
   * and the second on its queued path.
   */
  static final SimpleSymbol ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final FString PLAYER_TYPE_2;
  static final IntNum VOLUME_VALUE;
  static final SimpleSymbol VOLUME;
  static final SimpleSymbol SOURCE;
  static final FString PLAYER_TYPE_1;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK1_TIMER_NAME;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Position-tagged lists describing the argument types handed to callYailPrimitive.
   * MINUS_LOCATION describes two number arguments, EQUAL_LOCATION two values of any type, and
   * OPEN_SCREEN_LOCATION one text argument.
   */
  static final PairWithPosition OPEN_SCREEN_LOCATION;
  static final PairWithPosition EQUAL_LOCATION;
  static final SimpleSymbol NUMBER_TYPE;
  static final PairWithPosition MINUS_LOCATION;
  static final FString CLOCK_TYPE_2;
  static final FString CLOCK_TYPE_1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_8;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_7;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol ADMOB_AD_LOADED_NAME;
  static final FString ADMOB_BANNER_TYPE_2;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString ADMOB_BANNER_TYPE_1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_6;
  /**
   * Component.COLOR_NONE, so the third arrangement is given no background color of its own. The
   * button's color below is built the same way.
   */
  static final IntNum ARRANGEMENT_BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_5;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK_NAME;
  static final SimpleSymbol VISIBLE;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK1;
  static final SimpleSymbol START;
  static final FString BUTTON_TYPE_2;
  static final SimpleSymbol TEXT_PROPERTY;
  static final IntNum BUTTON_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol BUTTON1;
  static final FString BUTTON_TYPE_1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_4;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_3;
  static final FString LABEL_TYPE_2;
  /**
   * Used for 50-point text on both the label and the button.
   */
  static final IntNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol LABEL1;
  static final FString LABEL_TYPE_1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_2;
  static final SimpleSymbol WIDTH;
  /**
   * The length -2, which means fill parent; used for both Height and Width, so every arrangement
   * given it is sized the same way.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  /**
   * Passed unchanged as the AlignVertical property of the first arrangement only.
   */
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_1;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol GAME2_BACK_PRESSED_NAME;
  static final PairWithPosition CLOSE_SCREEN_LOCATION;
  static final SimpleSymbol STOP;
  static final SimpleSymbol PLAYER1;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol GAME2_INITIALIZE_NAME;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_BANNER1;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_SYMBOL;
  /**
   * run sets this to Boolean.FALSE on every start.
   */
  public Boolean $Stdebug$Mnform$St;
  public ThunkableAdMobBanner AdMob_Banner1;
  /**
   * Queues filled by the addTo* methods while run executes. Each add puts its entry at the front
   * of the list, so $define reverses the lists to recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to the form itself, to each constructed component and to each event-handler
   * procedure. dispatchEvent looks up both components and handlers here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the globals queued in global$Mnvars$Mnto$Mncreate, each bound to the value its thunk
   * returned in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Component fields stay null until $define constructs each component and stores it with SlotSet
   * under the component's symbol name. For that reason these field names must spell the component
   * names exactly.
   */
  public HorizontalArrangement ГоризонтальноеРасположение1;
  public HorizontalArrangement ГоризонтальноеРасположение2;
  public HorizontalArrangement ГоризонтальноеРасположение3;
  public HorizontalArrangement ГоризонтальноеРасположение4;
  public Button Кнопка1;
  public Label Надпись1;
  public Player Проигрыватель1;
  public Clock Часы1;
  /**
   * Procedure objects for this instance's methods, created in the constructor. The handler
   * procedures are bound in the form environment under names such as Кнопка1$Click, which is how
   * dispatchEvent finds them.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod game2$Initialize;
  public final ModuleMethod game2$BackPressed;
  public final ModuleMethod Кнопка1$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod Часы1$Timer;

  static {
    // Each symbol goes through readResolve, so each constant is the symbol instance Kawa resolves
    // for that name rather than a private copy. Any failure is rethrown unchecked from the class
    // initializer.
    try {
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      PLAYER_TYPE_2 = new FString("com.google.appinventor.components.runtime.Player");
      VOLUME_VALUE = IntNum.make(100);
      VOLUME = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
      SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      PLAYER_TYPE_1 = new FString("com.google.appinventor.components.runtime.Player");
      TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER_NAME = (SimpleSymbol) new SimpleSymbol("Часы1$Timer").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          426724);
      EQUAL_LOCATION = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          426237),
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          426232);
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      MINUS_LOCATION = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          426119),
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          426111);
      CLOCK_TYPE_2 = new FString("com.google.appinventor.components.runtime.Clock");
      CLOCK_TYPE_1 = new FString("com.google.appinventor.components.runtime.Clock");
      HORIZONTAL_ARRANGEMENT_TYPE_8 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("ГоризонтальноеРасположение4").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_7 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      ADMOB_AD_LOADED_NAME = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      ADMOB_BANNER_TYPE_2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      ADMOB_BANNER_TYPE_1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      HORIZONTAL_ARRANGEMENT_TYPE_6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ARRANGEMENT_BACKGROUND_COLOR = IntNum.make(Component.COLOR_NONE);
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("ГоризонтальноеРасположение3").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK_NAME = (SimpleSymbol) new SimpleSymbol("Кнопка1$Click").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK1 = (SimpleSymbol) new SimpleSymbol("Часы1").readResolve();
      START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      BUTTON_TYPE_2 = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      BUTTON_BACKGROUND_COLOR = IntNum.make(Component.COLOR_NONE);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Кнопка1").readResolve();
      BUTTON_TYPE_1 = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT_TYPE_4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("ГоризонтальноеРасположение2").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL_TYPE_2 = new FString("com.google.appinventor.components.runtime.Label");
      FONT_SIZE_VALUE = IntNum.make(50);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Надпись1").readResolve();
      LABEL_TYPE_1 = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("ГоризонтальноеРасположение1").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      GAME2_BACK_PRESSED_NAME = (SimpleSymbol) new SimpleSymbol("game2$BackPressed").readResolve();
      CLOSE_SCREEN_LOCATION = PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1568647397745_0.33378885876673425-0/youngandroidproject/../src/com/examplestudio/nubvspro/game2.yail",
          90280);
      STOP = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      PLAYER1 = (SimpleSymbol) new SimpleSymbol("Проигрыватель1").readResolve();
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      GAME2_INITIALIZE_NAME = (SimpleSymbol) new SimpleSymbol("game2$Initialize").readResolve();
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("game2").readResolve();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Builds the screen description. Values written to $result come from the REPL-path calls. For
   * each property block, handler binding, event and component, the REPL flag decides between
   * acting immediately and queueing for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol: "game2" for form bindings and
    // "game2-global-vars" for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_SYMBOL));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_SYMBOL), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here; $define sets it to this only after this method returns.
    game2 = null;
    this.form$Mnname$Mnsymbol = FORM_SYMBOL;
    // The four queues are reset to empty, so entries from an earlier run are not processed again.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the seven form properties are set at once. Otherwise the same settings are
    // applied later, when $define forces the Promise over formSetupThunk.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ABOUT_SCREEN, "noob vs pro", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME, "nubvspro", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE, "game noob vs pro", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under game2$Initialize. That is the name dispatchEvent's
      // lookup must produce for the form's Initialize event.
      runtime.addToCurrentFormEnvironment(GAME2_INITIALIZE_NAME, this.game2$Initialize);
    } else {
      addToFormEnvironment(GAME2_INITIALIZE_NAME, this.game2$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "game2", "Initialize");
    } else {
      // Queued as a (component . event) pair. $define registers each pair with EventDispatcher
      // after binding the form in its environment.
      addToEvents(FORM_SYMBOL, INITIALIZE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GAME2_BACK_PRESSED_NAME, this.game2$BackPressed);
    } else {
      addToFormEnvironment(GAME2_BACK_PRESSED_NAME, this.game2$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "game2", "BackPressed");
    } else {
      addToEvents(FORM_SYMBOL, BACK_PRESSED);
    } 
    // Each field is cleared before its component is declared. In queued mode $define creates
    // components in declaration order, so a container must be declared before anything placed in
    // it, as the first arrangement is declared before the label it holds.
    this.ГоризонтальноеРасположение1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_1, HORIZONTAL_ARRANGEMENT1, horizontal1Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_2, HORIZONTAL_ARRANGEMENT1, horizontal1AltThunk);
    } 
    this.Надпись1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_TYPE_1, LABEL1, label1Thunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_TYPE_2, LABEL1, label1AltThunk);
    } 
    this.ГоризонтальноеРасположение2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_3, HORIZONTAL_ARRANGEMENT2, horizontal2Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_4, HORIZONTAL_ARRANGEMENT2, horizontal2AltThunk);
    } 
    this.Кнопка1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The button goes inside the second arrangement, which was declared just above.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_TYPE_1, BUTTON1, button1Thunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_TYPE_2, BUTTON1, button1AltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binding the handler and registering the Click event are separate steps; an event delivered
      // without the binding has no handler to find.
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_NAME, this.Кнопка1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK_NAME, this.Кнопка1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Кнопка1", "Click");
    } else {
      addToEvents(BUTTON1, CLICK);
    } 
    this.ГоризонтальноеРасположение3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_5, HORIZONTAL_ARRANGEMENT3, horizontal3Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_6, HORIZONTAL_ARRANGEMENT3, horizontal3AltThunk);
    } 
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The banner ad component goes inside the third arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, ADMOB_BANNER_TYPE_1, ADMOB_BANNER1, admobBanner1Thunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, ADMOB_BANNER_TYPE_2, ADMOB_BANNER1, admobBanner1AltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ADMOB_AD_LOADED_NAME, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(ADMOB_AD_LOADED_NAME, this.AdMob_Banner1$AdLoaded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(ADMOB_BANNER1, AD_LOADED);
    } 
    this.ГоризонтальноеРасположение4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_7, HORIZONTAL_ARRANGEMENT4, horizontal4Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE_8, HORIZONTAL_ARRANGEMENT4, horizontal4AltThunk);
    } 
    this.Часы1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The clock's init thunk turns its timer off, so the countdown starts only when
      // Кнопка1$Click enables it.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, CLOCK_TYPE_1, CLOCK1, clock1Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, CLOCK_TYPE_2, CLOCK1, clock1AltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_NAME, this.Часы1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER_NAME, this.Часы1$Timer);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(runtime.$Stthis$Mnform$St, "Часы1", "Timer");
    } else {
      addToEvents(CLOCK1, TIMER);
    } 
    this.Проигрыватель1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The player is declared last, so in queued mode it is constructed and initialized after
      // every other component.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, PLAYER_TYPE_1, PLAYER1, player1Thunk), $result);
    } else {
      addToComponents(FORM_SYMBOL, PLAYER_TYPE_2, PLAYER1, player1AltThunk);
    } 
    // Called once every component, handler and event has been declared or queued.
    runtime.initRuntime();
  }
  
  /**
   * Sets the same seven form properties as run's REPL branch and returns the result of the last
   * setter. It is reached through formSetupThunk, selector 20.
   */
  static Object setupFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ABOUT_SCREEN, "noob vs pro", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME, "nubvspro", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE, "game noob vs pro", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Handles the form's Initialize event. setThisForm comes first so the runtime resolves component
   * symbols against this screen; the handler then calls LoadAd on the banner with no arguments.
   */
  public Object game2$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
  }
  
  /**
   * Handles the back button. The player is stopped before the screen closes, and "Screen1" is
   * passed as the close result value.
   */
  public Object game2$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen$Mnwith$Mnvalue, 
        LList.list1("Screen1"), CLOSE_SCREEN_LOCATION, "close screen with value");
  }
  
  /**
   * The REPL-path and queued-path setters come in identical pairs, so changing a component's
   * design properties means editing both methods of its pair. This pair fills the parent in both
   * directions and sets the vertical alignment.
   */
  static Object setHorizontal1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  static Object setHorizontal1AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Gives the countdown label bold 50-point text. Its text is set at run time by the click and
   * timer handlers.
   */
  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
  }
  
  static Object setLabel1AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
  }
  
  /**
   * Makes the second arrangement, which holds the button, fill its parent in both directions.
   */
  static Object setHorizontal2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  static Object setHorizontal2AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Sets the button's look: a COLOR_NONE background and bold 50-point text reading START.
   */
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "START", TEXT_TYPE);
  }
  
  static Object setButton1AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "START", TEXT_TYPE);
  }
  
  /**
   * Handles button clicks. It starts playback, enables the clock, resets the countdown text to "5"
   * and makes the first arrangement, which holds the label, visible.
   */
  public Object Кнопка1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(PLAYER1, START, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "5", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Gives the third arrangement, which holds the banner, no background color and the full parent
   * width.
   */
  static Object setHorizontal3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  static Object setHorizontal3AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, BACKGROUND_COLOR, ARRANGEMENT_BACKGROUND_COLOR, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Sets the banner's ad unit identifier and turns test mode off; the queued-path twin below does
   * the same.
   */
  static Object setAdMobBanner1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  static Object setAdMobBanner1AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Handles the banner's AdLoaded event by setting its Visible property to true.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }
  
  /**
   * Makes the fourth arrangement fill its parent in both directions. This arrangement holds no
   * components.
   */
  static Object setHorizontal4Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  static Object setHorizontal4AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }
  
  /**
   * Runs as the clock's init thunk during $define, so the timer stays off until the button is
   * clicked.
   */
  static Object disableClock1Timer() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  static Object disableClock1TimerAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Handles each clock tick and counts the label down by one.
   */
  public Object Часы1$Timer() throws Throwable {
    runtime.setThisForm();
    // Reads the label text, subtracts 1 with the YAIL subtraction primitive and writes the
    // difference back as text. For example, "5" becomes 4, and 4 is stored as the label's new
    // text.
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY,
        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.get$Mnproperty.apply2(LABEL1, TEXT_PROPERTY), "1"),
        MINUS_LOCATION, "-"), TEXT_TYPE);
    Object result;
    // The comparison result counts as a match for any value other than Boolean.FALSE. Starting
    // from "5", the fifth tick brings the text to 0, and the handler takes this branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.get$Mnproperty.apply2(LABEL1, TEXT_PROPERTY), "0"), EQUAL_LOCATION, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "Time Finished", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "5", TEXT_TYPE);
      // Both arrangements are hidden, the clock is disabled and the music stops before the screen
      // named game4 is opened.
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
      result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("game4"), OPEN_SCREEN_LOCATION,
          "open another screen");
    } else {
      // Ticks before zero return Values.empty, the no-value result.
      result = Values.empty;
    } 
    return result;
  }
  
  /**
   * Sets the player's Source to techno.wav and its Volume to 100; the queued-path twin below
   * matches it.
   */
  static Object setPlayer1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "techno.wav", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAYER1, VOLUME, VOLUME_VALUE, NUMBER_TYPE);
  }
  
  static Object setPlayer1AltProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "techno.wav", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAYER1, VOLUME, VOLUME_VALUE, NUMBER_TYPE);
  }
  
  /**
   * Used to build generic handler names in dispatchGenericEvent. For example, a Button instance
   * yields "Button". A null argument throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }
  
  /**
   * Classic mode is switched on before super.onCreate, so the setting is already in place when the
   * base Form runs its creation code.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }
  
  public void androidLogForm(Object message) {}
  
  /**
   * Binds or rebinds the symbol, so adding the same symbol twice keeps the later value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }
  
  public Object lookupInFormEnvironment(Symbol symbol, Object valueIfUnbound) {
    // A missing environment counts as unbound.
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return (hasEnvironment && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : valueIfUnbound;
  }
  
  /**
   * Unlike the two-argument lookup, this reads form$Mnenvironment directly, so it needs run to
   * have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) { return this.form$Mnenvironment.isBound(symbol); }
  
  /**
   * Same as addToFormEnvironment, but writes into the global-variable environment created in run.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }
  
  /**
   * Adds a (component . event) pair at the front of the list. For example, (Кнопка1 . Click) is
   * queued by run in non-REPL mode.
   */
  public void addToEvents(Object componentName, Object eventName) { this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister); }
  
  /**
   * Each entry is the list (container type name init), which $define reads with car, cadr, caddr
   * and cadddr. The newest entry comes first until $define reverses the list.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init) { this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate); }
  
  /**
   * Each entry is (var value-thunk). $define applies the thunk and binds the result in the
   * global-variable environment.
   */
  public void addToGlobalVars(Object var, Object value) { this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value), this.global$Mnvars$Mnto$Mncreate); }
  
  /**
   * Entries are Promises, and $define forces them oldest first after reversing the list.
   */
  public void addToFormDoAfterCreation(Object thunk) { this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation); }
  
  /**
   * Passes the error's string form to RetValManager, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Reads the message by calling getMessage on the exception through Kawa's named-part lookup. It
   * shows an alert titled with the YailRuntimeError type, or "Runtime Error" for other exceptions,
   * with an "End Application" button. A failure inside the alert path is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object errorMessage = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (errorMessage == null) ? null : errorMessage.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable t) {
      throw rethrow(t);
    } 
  }
  
  /**
   * Returns true only when a handler ran without throwing. Every other path reports the event as
   * unhandled.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = true;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // An unbound name means this form has no component of that name, so the delegation for this
    // component and event is dropped.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: a bound symbol that points at a different object than the sender does not
      // get this form's handler.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // Handlers were bound under names such as Кнопка1$Click in run, so the full event name
        // built here must match those bindings.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list, and the handler is applied to them.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          boolean isForm = this == component;
          // A PermissionNeeded event from the form itself that fails for lack of permission goes
          // to the error alert. Any other permission failure is passed to PermissionDenied with
          // the permission that was needed.
          if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
          } else {
            processException(permissionException);
          } 
          handled = false;
        } catch (Throwable th) {
          // Any other failure is logged, printed and shown through processException instead of
          // propagating to the component that fired the event.
          androidLogForm(th.getMessage());
          th.printStackTrace();
          processException(th);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler name is "any$", then the sender's simple class name, then "$" and the event
    // name. For example, a Button's Click looks up any$Button$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", 
          getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // An unbound name yields Boolean.FALSE from the lookup, so a generic event with no handler is
    // skipped silently.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then the notAlreadyHandled flag as a Scheme
        // boolean, then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isForm = this == component;
        if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
        } else {
          processException(permissionException);
        } 
      } catch (Throwable th) {
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
      } 
    } 
  }
  
  /**
   * A null component or event name is passed on as null when the full event name is built.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  /**
   * Builds the screen from the queues that run filled. The order matters: the form is bound,
   * events are registered, form properties are set, components are constructed, globals are
   * created, component properties are applied, and finally each component's Initialize is called.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from the screen body is reported through processException. Construction
        // then continues with whatever run had queued before it failed.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      } 
      // The form is bound under its own symbol before any component is built, because components
      // whose container is FORM_SYMBOL look it up here.
      game2 = this;
      addToFormEnvironment(FORM_SYMBOL, this);
      Pair eventPair;
      // Walks the event queue pair by pair. A malformed list, where the rest is not a Pair, raises
      // WrongType.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        } 
        Object eventInfo = eventPair.getCar();
        Object eventComponent = lists.car.apply1(eventInfo);
        String eventComponentName = (eventComponent == null) ? null : eventComponent.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        // The component and event names are converted to strings, with null passed through as
        // null.
        EventDispatcher.registerEventForDelegation(this, eventComponentName, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Reversed once and reused by the three component passes below, so all of them run in
        // declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued last, so after the reversal below it is created after any other global. It is the
        // only global this class itself queues.
        addToGlobalVars(NULL_VALUE, nullThunk);
        Pair thunkPair;
        // Forces each after-creation Promise oldest first. Here that applies the form properties
        // before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          misc.force(thunkPair.getCar());
        } 
        Pair createPair;
        // Construction pass. Containers are declared before their children, so each container is
        // already bound in the form environment when its children look it up.
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          } 
          // An unbound container symbol yields Boolean.FALSE rather than throwing, and that value
          // is then handed to the constructor.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string with the container as its argument. For
          // example, a Label is created inside the first arrangement.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the field named by its symbol, then binds it in the form
          // environment under the same symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        Pair varPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          } 
          // Each global's value is the result of applying its thunk. For the null global,
          // nullThunk returns null, so *the-null-value* is bound to null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        } 
        Pair initPair;
        // Property pass. It runs only after every component exists, so an init thunk may refer to
        // any component. An entry whose init is Boolean.FALSE is skipped.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object init = lists.cadddr.apply1(componentInfo);
          if (init != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init); 
        } 
        Pair initializePair;
        // Initialize pass. callInitialize runs on each component field in declaration order, after
        // all properties are set.
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      } 
    } catch (Throwable t) {
      throw rethrow(t);
    } 
  }
  
  /**
   * Concatenates the names of the given symbols into one symbol. For example, symbols a and bc
   * give abc. An argument that is not a Symbol raises WrongType, and no arguments give the symbol
   * with an empty name.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      } 
      // Names are collected at the front of the list, and the reversal below puts them back in
      // argument order before they are joined.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Selector 18's body, used as the value thunk of the *the-null-value* global.
   */
  static Object returnNull() { return null; }
  
  /**
   * Registers the module and creates one frame shared by every procedure. Each ModuleMethod's
   * selector number must match a case in game2$frame, or a call through that procedure reaches
   * ModuleBody's default handling instead of this class.
   */
  public game2() {
    ModuleInfo.register(this);
    game2$frame moduleframe = new game2$frame();
    moduleframe.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(moduleframe, 1, GET_SIMPLE_NAME, 4097);
    this.onCreate = new ModuleMethod(moduleframe, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(moduleframe, 3, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleframe, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    // Selector 5 is handled by both apply1 and apply2 in the frame, so this procedure accepts one
    // or two arguments.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleframe, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleframe, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleframe, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(moduleframe, 9, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(moduleframe, 10, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleframe, 11, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleframe, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(moduleframe, 13, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(moduleframe, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(moduleframe, 15, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(moduleframe, 16, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(moduleframe, 17, LOOKUP_HANDLER, 8194);
    // The null-value thunk is tagged with a source-location property before it is stored in the
    // static field.
    ModuleMethod method = new ModuleMethod(moduleframe, 18, null, 0);
    method.setProperty("source-location", "/tmp/runtime28139304575334960.scm:622");
    nullThunk = method;
    this.$define = new ModuleMethod(moduleframe, 19, "$define", 0);
    formSetupThunk = new ModuleMethod(moduleframe, 20, null, 0);
    this.game2$Initialize = new ModuleMethod(moduleframe, 21, GAME2_INITIALIZE_NAME, 0);
    this.game2$BackPressed = new ModuleMethod(moduleframe, 22, GAME2_BACK_PRESSED_NAME, 0);
    horizontal1Thunk = new ModuleMethod(moduleframe, 23, null, 0);
    horizontal1AltThunk = new ModuleMethod(moduleframe, 24, null, 0);
    label1Thunk = new ModuleMethod(moduleframe, 25, null, 0);
    label1AltThunk = new ModuleMethod(moduleframe, 26, null, 0);
    horizontal2Thunk = new ModuleMethod(moduleframe, 27, null, 0);
    horizontal2AltThunk = new ModuleMethod(moduleframe, 28, null, 0);
    button1Thunk = new ModuleMethod(moduleframe, 29, null, 0);
    button1AltThunk = new ModuleMethod(moduleframe, 30, null, 0);
    this.Кнопка1$Click = new ModuleMethod(moduleframe, 31, BUTTON1_CLICK_NAME, 0);
    horizontal3Thunk = new ModuleMethod(moduleframe, 32, null, 0);
    horizontal3AltThunk = new ModuleMethod(moduleframe, 33, null, 0);
    admobBanner1Thunk = new ModuleMethod(moduleframe, 34, null, 0);
    admobBanner1AltThunk = new ModuleMethod(moduleframe, 35, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(moduleframe, 36, ADMOB_AD_LOADED_NAME, 0);
    horizontal4Thunk = new ModuleMethod(moduleframe, 37, null, 0);
    horizontal4AltThunk = new ModuleMethod(moduleframe, 38, null, 0);
    clock1Thunk = new ModuleMethod(moduleframe, 39, null, 0);
    clock1AltThunk = new ModuleMethod(moduleframe, 40, null, 0);
    this.Часы1$Timer = new ModuleMethod(moduleframe, 41, CLOCK1_TIMER_NAME, 0);
    player1Thunk = new ModuleMethod(moduleframe, 42, null, 0);
    player1AltThunk = new ModuleMethod(moduleframe, 43, null, 0);
  }
  
  /**
   * Uses Boolean.FALSE as the unbound result, which is the value dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) { return lookupInFormEnvironment(symbol, Boolean.FALSE); }
  
  /**
   * Swaps in VoidConsumer so values written by the body are discarded. It then hands the saved
   * consumer and any caught throwable to ModuleBody.runCleanup, so a failure in the body is not
   * lost.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable $ex2) {
      $ex = $ex2;
    } 
    ModuleBody.runCleanup($ctx, $ex, $result);
  }
  
  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable propagates unchanged. Callers write
    // throw rethrow(t) so Java treats that path as ending.
    throw (T) thrown;
  }
}
