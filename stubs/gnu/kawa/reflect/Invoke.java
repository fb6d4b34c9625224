// Stand-in for Kawa's gnu.kawa.reflect.Invoke: only what the game2 screen and the other stand-ins call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls on Java classes and objects.
 */
public class Invoke {
  /**
   * Given a class name and constructor arguments, builds an instance through the class's public
   * constructor that takes that many arguments.
   */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        // First constructor with that many parameters is used; Kawa also matches argument types.
        if (constructor.getParameterCount() == constructorArgs.length)
          return call(constructor, null, constructorArgs);
      }
      throw new NoSuchMethodException(type.getName() + " has no constructor of " + constructorArgs.length + " argument(s)");
    }
  };

  /**
   * Calls a method, or a constructor when target is null, with each number converted to the
   * primitive type the parameter takes; what the call throws is thrown on.
   */
  public static Object call(Executable executable, Object target, Object[] args) throws Throwable {
    Class<?>[] types = executable.getParameterTypes();
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg instanceof Number && types[i].isPrimitive()) {
        Number number = (Number) arg;
        arg = types[i] == int.class ? (Object) number.intValue() : types[i] == long.class ? (Object) number.longValue()
            : types[i] == float.class ? (Object) number.floatValue() : (Object) number.doubleValue();
      }
      converted[i] = arg;
    }
    try {
      return executable instanceof Method ? ((Method) executable).invoke(target, converted)
          : ((Constructor<?>) executable).newInstance(converted);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
