// Stand-in for Kawa's gnu.kawa.reflect.Invoke: makes objects and calls their public methods by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  // (make class arg ...): through the public constructor that takes that many arguments.
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        // The first constructor with the right count wins, whatever its parameter types; Kawa
        // picks the best match by the types of the arguments.
        if (constructor.getParameterCount() == rest.length) {
          try {
            return constructor.newInstance(convert(constructor.getParameterTypes(), rest));
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0] + " has no constructor of " + rest.length + " arguments");
    }
  };

  // (invoke obj name arg ...): obj's public method of that name that takes that many arguments.
  public static final Procedure invoke = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = Arrays.copyOfRange(args, 2, args.length);
      for (Method method : args[0].getClass().getMethods()) {
        // Overloads with the same name and count are not told apart here; the first one found is
        // called, unlike Kawa, which chooses by argument types.
        if (method.getName().equals(args[1].toString()) && method.getParameterCount() == rest.length) {
          try {
            Object result = method.invoke(args[0], convert(method.getParameterTypes(), rest));
            // Reflection boxes a boolean anew; Scheme has one #t and one #f.
            return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(args[0].getClass().getName() + "." + args[1] + " of " + rest.length
          + " arguments");
    }
  };

  // A symbol given to a String parameter is its name; a number given to an int is its int value.
  private static Object[] convert(Class<?>[] types, Object[] args) {
    for (int i = 0; i < args.length; i++) {
      if (types[i] == String.class && args[i] instanceof Symbol) {
        args[i] = args[i].toString();
      } else if (types[i] == int.class && args[i] instanceof Number) {
        args[i] = ((Number) args[i]).intValue();
      }
    }
    return args;
  }
}
