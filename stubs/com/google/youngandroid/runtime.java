// Stand-in for App Inventor's YAIL runtime: finds the current form's components by name, coerces values to the
// blocks' types, and calls component members and the primitives the blocks use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;

import java.util.List;
import java.util.regex.Pattern;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable
{
  // Only the Companion, which is not here, runs blocks as a REPL.
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final runtime primitives = new runtime();
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(primitives, 1, "yail-equal?", 8194);
  public static final ModuleMethod string$Mncontains = new ModuleMethod(primitives, 2, "string-contains", 8194);
  public static final ModuleMethod string$Mnsplit = new ModuleMethod(primitives, 3, "string-split", 8194);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(primitives, 4, "yail-list-get-item",
      8194);

  // All of the module is set up as its class loads, so running it again changes nothing.
  @Override
  public void run() {}

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply3(lookup(component), property, coerce(value, type)));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(lookup(component), property));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    return sanitizeComponentData(Scheme.apply.apply2(Invoke.invoke,
        Pair.make(lookup(component), Pair.make(method, coerceAll(args, types)))));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName)
      throws Throwable {
    // blockName is ignored. App Inventor's runtime names the block in the error it raises when an
    // argument can't be coerced.
    return Scheme.apply.apply2(procedure, coerceAll(args, types));
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    globals().put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = globals();
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    throw new UnsupportedOperationException("only the Companion adds to a running form");
  }

  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
    throw new UnsupportedOperationException("only the Companion adds components to a running form");
  }

  public static Object sanitizeComponentData(Object value) {
    if (value instanceof CharSequence) {
      return value.toString();
    }
    // Lists come back as plain Kawa lists. App Inventor's runtime turns them into YAIL lists,
    // which carry a leading *list* marker.
    return value instanceof List ? LList.makeList(((List<?>) value).toArray(), 0) : value;
  }

  private static Object lookup(Object componentName) throws Throwable {
    return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", componentName);
  }

  private static Environment globals() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
  }

  private static LList coerceAll(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i]);
    }
    return LList.makeList(values, 0);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "any":
        return value;
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      // Numeric text is refused here, while App Inventor's runtime converts it to a number. Type
      // names it also knows, such as component or dictionary, end in the error below in this stub.
      case "number":
        if (value instanceof Number) {
          return value;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "list":
        if (value instanceof LList) {
          return value;
        }
        break;
      default:
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad argument type");
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    context.value1 = value1;
    context.value2 = value2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 1:
        // Only IsEqual decides here. App Inventor's yail-equal? also counts numeric text as equal
        // to the same number, so "1" equals 1.
        return IsEqual.apply(arg1, arg2);
      case 2:
        return arg1.toString().contains(arg2.toString());
      case 3:
        return LList.makeList(arg1.toString().split(Pattern.quote(arg2.toString()), -1), 0);
      case 4:
        {
          Object[] items = ((LList) arg1).toArray();
          int index = ((Number) arg2).intValue();
          if (index < 1 || index > items.length) {
            throw new YailRuntimeError("Select list item: Attempt to get item number " + index
                + " of a list of length " + items.length, "Invalid list operation");
          }
          return items[index - 1];
        }
      default:
        return super.apply2(method, arg1, arg2);
    }
  }
}
