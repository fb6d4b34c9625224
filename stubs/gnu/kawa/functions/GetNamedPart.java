// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: only what the game2 screen and the other stand-ins call.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.Method;

/**
 * object:name, the named part of an object.
 */
public class GetNamedPart {
  /**
   * Given an object and a name, gives the procedure that calls the object's public method of that
   * name with the arguments it is applied to.
   */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] methodArgs) throws Throwable {
          for (Method method : object.getClass().getMethods()) {
            // Takes the first same-arity method; Kawa also weighs argument types.
            if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length)
              return Invoke.call(method, object, methodArgs);
          }
          throw new NoSuchMethodException(object.getClass().getName() + "." + name + " with " + methodArgs.length + " argument(s)");
        }
      };
    }
  };
}
