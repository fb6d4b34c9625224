// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime, which no registry
// serves: only what the game2 screen calls, on the component library stand-in.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * What a compiled screen's blocks run on: components reached by name through the current form's
 * environment, values coerced to the types that properties, methods and primitives take.
 */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  /**
   * Set by the App Inventor Companion when it runs a screen live; false in the packaged app.
   */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /**
   * The form that the blocks act on.
   */
  public static Form $Stthis$Mnform$St;

  private static final Object NOT_COERCIBLE = new Object();
  private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

  /**
   * (componentName, propertyName): the value of the component's property.
   */
  public static final Procedure get$Mnproperty = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return component(args[0], args[1]).apply0();
    }
  };

  /**
   * Numbers and numeric texts compare as numbers; other values as equal?.
   */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object x = coerceToNumber(args[0]);
      Object y = coerceToNumber(args[1]);
      return Boolean.valueOf(x != NOT_COERCIBLE && y != NOT_COERCIBLE
          ? ((Number) x).doubleValue() == ((Number) y).doubleValue() : IsEqual.apply(args[0], args[1]));
    }
  };

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      $Stthis$Mnform$St.openAnotherScreen(args[0].toString());
      return null;
    }
  };

  public static final Procedure close$Mnscreen$Mnwith$Mnvalue = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      $Stthis$Mnform$St.closeScreenWithValue(args[0]);
      return null;
    }
  };

  /**
   * The runtime's body: its definitions are made when this class is initialised, so running it
   * has nothing left to do.
   */
  @Override
  public void run() {}

  /**
   * The active form becomes the form that the blocks act on.
   */
  public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

  public static void initRuntime() { setThisForm(); }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type)
      throws Throwable {
    Procedure setter = component(componentName, propertyName);
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE)
      throw new YailRuntimeError("The value " + value + " given to the property " + propertyName + " of "
          + componentName + " is not " + type, "Property setter error");
    return setter.apply1(coerced);
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    return component(componentName, methodName).applyN(coerceArgs(args, types, methodName));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    $Stthis$Mnform$St.addToFormEnvironment(name, value);
  }

  /**
   * Builds the component inside the container bound in the current form, binds it there under its
   * name and applies its properties.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    ((Procedure) initThunk).apply0();
    return component;
  }

  /**
   * The procedure calling the method of that name on the component bound to componentName.
   */
  private static Procedure component(Object componentName, Object methodName) throws Throwable {
    Object component = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) componentName);
    return (Procedure) GetNamedPart.getNamedPart.apply2(component, methodName);
  }

  private static Object[] coerceArgs(Object args, Object types, Object name) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      if (coerced[i] == NOT_COERCIBLE)
        throw new YailRuntimeError("The operation " + name + " can't take the arguments " + Arrays.toString(values),
            "Bad arguments to " + name);
    }
    return coerced;
  }

  /**
   * The value as the type (text, number, boolean or any) takes it, or NOT_COERCIBLE.
   */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value instanceof Number ? numberToText((Number) value) : String.valueOf(value);
      case "number":
        return coerceToNumber(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  private static Object coerceToNumber(Object value) {
    if (value instanceof Number)
      return value;
    String text = value instanceof CharSequence ? value.toString().trim() : "";
    if (!NUMBER.matcher(text).matches())
      return NOT_COERCIBLE;
    try {
      return Long.valueOf(text);
    } catch (NumberFormatException e) {
      return Double.valueOf(text);
    }
  }

  /**
   * A whole number is written without a trailing ".0".
   */
  private static String numberToText(Number number) {
    double value = number.doubleValue();
    boolean whole = (number instanceof Double || number instanceof Float) && value == Math.rint(value)
        && !Double.isInfinite(value);
    return whole ? Long.toString((long) value) : number.toString();
  }
}
