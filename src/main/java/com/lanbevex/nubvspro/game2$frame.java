/*
 * Routes calls made through the game2 screen's Kawa procedure objects to the matching Java methods
 * on that screen. Each ModuleMethod carries a selector number. For a call with N arguments, the
 * matchN method checks the argument types and copies the arguments into a CallContext. The applyN
 * method then casts the arguments and calls the method on $main. The selectors here must agree
 * with the numbers game2's constructor gives each ModuleMethod, and $main must be set before any
 * call arrives.
 */
package com.lanbevex.nubvspro;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class game2$frame extends ModuleBody {
  /**
   * The screen every selector forwards to. The game2 constructor assigns it right after creating
   * this frame, so a call arriving before that would throw NullPointerException.
   */
  game2 $main;
  
  /**
   * Handles one-argument calls. Selector 5 is also handled in apply2, so
   * lookup-in-form-environment works both with one argument and with an explicit fallback as its
   * second.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        return this.$main.getSimpleName(arg1);
      case 2: {
        Bundle bundle;
        try {
          bundle = (Bundle) arg1;
        } catch (ClassCastException e) {
          // WrongType carries the Scheme procedure name and the 1-based position of the bad
          // argument, so the runtime error names the call that failed rather than a bare Java
          // cast.
          throw new WrongType(e, "onCreate", 1, arg1);
        } 
        this.$main.onCreate(bundle);
        return Values.empty;
      }
      case 3:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        } 
        // The one-argument overload on game2 supplies Boolean.FALSE as the fallback for an unbound
        // symbol.
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        } 
        // The primitive boolean is boxed into the shared Boolean constants, because code in game2
        // tests truth by comparing against Boolean.FALSE.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        this.$main.sendError(arg1);
        return Values.empty;
      case 14:
        this.$main.processException(arg1);
        return Values.empty;
    } 
    // Any other selector, such as a zero-argument procedure called with one argument, goes to
    // ModuleBody's default handling.
    return super.apply1(method, arg1);
  }
  
  /**
   * Type-checks a one-argument call before it is applied. Returning 0 means a match: the argument
   * and procedure are kept in the context, with pc set to the argument count, 1 here.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 2:
        // Only selectors whose Java parameter has a specific type check it here. Selectors 1, 3,
        // 12, 13 and 14 take any Object and match every value.
        if (value1 instanceof Bundle) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        // A negative result reports that the first argument failed its type check. Selectors 5 and
        // 7 return the same code when the argument is not a Symbol.
        return -786431;
      case 3:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 5:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 7:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 13:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 14:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
    } 
    return super.match1(proc, value1, context);
  }
  
  /**
   * Handles two-argument calls. Selectors 4 and 8 write into the form and global-variable
   * environments, 9 and 11 queue events and global variables, and 17 finds an event handler from a
   * component name and an event name.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        } 
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        } 
        // Same selector as the one-argument case, but the caller's second argument replaces
        // Boolean.FALSE as the value returned for an unbound symbol.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        } 
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return this.$main.lookupHandler(arg1, arg2);
    } 
    return super.apply2(method, arg1, arg2);
  }
  
  /**
   * Only the first argument is type-checked for two-argument calls. The second argument is a value
   * or a fallback of any type, so it is stored unchecked.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
      case 4:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 5:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 8:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 11:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 17:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    } 
    return super.match2(proc, value1, value2, context);
  }
  
  /**
   * Handles four-argument calls. Selector 10 queues a component, and 15 and 16 deliver component
   * events to the handlers bound in the form environment.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        } 
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        } 
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        } 
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        } 
        // Boxed the same way as selector 7, so the runtime can compare the handled flag with
        // Boolean.FALSE.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        } 
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        } 
        // The third argument is never cast. Following Scheme truth, any value other than
        // Boolean.FALSE, including null or 0, becomes true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        } 
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
    } 
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
  
  /**
   * Checks run in argument order and stop at the first failure, so the returned code tells which
   * position was wrong: -786431 for the first, -786430 for the second, -786429 for the third and
   * -786428 for the fourth.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 15:
        if (value1 instanceof Component) {
          context.value1 = value1;
          if (value2 instanceof String) {
            context.value2 = value2;
            if (value3 instanceof String) {
              context.value3 = value3;
              if (value4 instanceof Object[]) {
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
      // The third argument is not checked because apply4 turns it into a boolean by truth value.
      // For this reason selector 16 has no third-position failure code.
      case 16:
        if (value1 instanceof Component) {
          context.value1 = value1;
          if (value2 instanceof String) {
            context.value2 = value2;
            context.value3 = value3;
            if (value4 instanceof Object[]) {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            } 
            return -786428;
          } 
          return -786430;
        } 
        return -786431;
    } 
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  /**
   * Handles zero-argument procedures. The property-setting thunks are static methods of game2,
   * while $define and the event handlers run on $main. Selector 18 yields null and backs the
   * *the-null-value* global.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return game2.returnNull();
      case 19:
        this.$main.$define();
        return Values.empty;
      case 20:
        return game2.setupFormProperties();
      case 21:
        return this.$main.game2$Initialize();
      case 22:
        return this.$main.game2$BackPressed();
      case 23:
        return game2.setHorizontal1Properties();
      case 24:
        return game2.setHorizontal1AltProperties();
      case 25:
        return game2.setLabel1Properties();
      case 26:
        return game2.setLabel1AltProperties();
      case 27:
        return game2.setHorizontal2Properties();
      case 28:
        return game2.setHorizontal2AltProperties();
      case 29:
        return game2.setButton1Properties();
      case 30:
        return game2.setButton1AltProperties();
      case 31:
        return this.$main.Кнопка1$Click();
      case 32:
        return game2.setHorizontal3Properties();
      case 33:
        return game2.setHorizontal3AltProperties();
      case 34:
        return game2.setAdMobBanner1Properties();
      case 35:
        return game2.setAdMobBanner1AltProperties();
      case 36:
        return this.$main.AdMob_Banner1$AdLoaded();
      case 37:
        return game2.setHorizontal4Properties();
      case 38:
        return game2.setHorizontal4AltProperties();
      case 39:
        return game2.disableClock1Timer();
      case 40:
        return game2.disableClock1TimerAlt();
      case 41:
        return this.$main.Часы1$Timer();
      case 42:
        return game2.setPlayer1Properties();
      case 43:
        return game2.setPlayer1AltProperties();
    } 
    return super.apply0(method);
  }
  
  /**
   * Every zero-argument selector matches unconditionally. With nothing to check, only the
   * procedure and pc 0 are recorded.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 42:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 43:
        context.proc = proc;
        context.pc = 0;
        return 0;
    } 
    // Selectors that take arguments land here when they are called with none.
    return super.match0(proc, context);
  }
}
