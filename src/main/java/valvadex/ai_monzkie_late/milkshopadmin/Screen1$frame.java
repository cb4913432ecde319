/*
 * Routes every procedure call made on Screen1's ModuleMethods to the matching Screen1 method,
 * choosing the target by the method's selector number. The runtime first calls a matchN method
 * with the arguments. It type-checks them and records them with the procedure in the CallContext,
 * returning 0 on success. The applyN method with the same arity then casts the arguments and
 * invokes the target on $main. Arity decides which pair of methods handles a call. A selector must
 * appear in both the match and apply switch for that arity; unknown selectors fall through to
 * ModuleBody.
 */
package valvadex.ai_monzkie_late.milkshopadmin;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's ModuleMethods by selector to the Screen1 instance.
public class Screen1$frame extends ModuleBody
{
  /**
   * Target form for every dispatch; the Screen1 constructor sets it right after creating this
   * frame, so no selector can be served before that assignment.
   */
  Screen1 $main;

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // Selectors here are the one-argument procedures; each number matches the one given to the
    // ModuleMethod built in the Screen1 constructor, so renumbering one side alone sends calls to
    // the wrong method.
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg1);
      case 2:
        {
          Bundle bundle;
          try {
            // A failed cast is rethrown as WrongType naming the procedure and argument position 1,
            // so the error reports the Scheme-level call rather than a bare ClassCastException.
            bundle = (Bundle) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg1);
          }
          $main.onCreate(bundle);
          // Void Java methods report Values.empty as their result, which the runtime treats as "no
          // value".
          return Values.empty;
        }
      case 3:
        $main.androidLogForm(arg1);
        return Values.empty;
      // Selector 5 is also handled in apply2: here the one-argument lookup falls back to
      // Boolean.FALSE when the symbol is unbound, while the two-argument form takes the default
      // from the caller.
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
      case 7:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // The primitive boolean is boxed into the shared Boolean constants so callers can
          // compare against Boolean.FALSE by identity.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 12:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13:
        $main.sendError(arg1);
        return Values.empty;
      case 14:
        return $main.processException(arg1);
      case 31:
        return $main.WebViewer1$WebViewStringChange(arg1);
      default:
        // Unrecognised selectors go to ModuleBody, which handles the call the default way for an
        // unknown procedure.
        return super.apply1(method, arg1);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    // Matching only stores the arguments, the procedure and the argument count (pc) for the later
    // apply; every type check here must mirror a cast in apply1, or apply1 would throw WrongType
    // for a value that matching accepted.
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 2:
        if (!(value1 instanceof Bundle)) {
          // A nonzero result rejects the call at argument 1 before apply1 is ever reached; here
          // that happens when onCreate gets something other than a Bundle.
          return -786431;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 3:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 5:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 7:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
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
        // Only Throwable values pass matching for process-exception, although processException
        // itself accepts any Object.
        if (!(value1 instanceof Throwable)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 31:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      default:
        return super.match1(proc, value1, context);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    // Two-argument procedures: environment updates, event and global-variable queueing, and
    // handler lookup.
    switch (method.selector) {
      case 4:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
      case 8:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 9:
        // add-to-events and add-to-global-vars take untyped arguments, so no cast or WrongType
        // wrapping is needed.
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Mirrors apply2: selectors 4, 5 and 8 require a Symbol first argument, the rest accept
   * anything.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
      case 4:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 5:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 8:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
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
      default:
        return super.match2(proc, value1, value2, context);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // Four-argument procedures: component queueing and the two event dispatch entry points.
    switch (method.selector) {
      case 10:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        {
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
          // Each argument is cast in order, so the WrongType reports the first position that
          // fails.
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 16:
        {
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
          Object[] args;
          try {
            // arg3 is skipped here because it is passed on as a boolean flag rather than cast; the
            // reported position jumps from 2 to 4.
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // Any value other than Boolean.FALSE counts as true, so null, 0 or an empty string all
          // yield notAlreadyHandled = true.
          $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
          return Values.empty;
        }
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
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
        if (!(value1 instanceof Component)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          // The rejection code grows by one for each later position: -786431 for argument 1 up to
          // -786428 for argument 4.
          return -786430;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return -786429;
        }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 16:
        if (!(value1 instanceof Component)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        }
        context.value2 = value2;
        // value3 is stored without a check, matching apply4, which converts it to a boolean
        // instead of casting it.
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      default:
        return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        // Selector 18 backs lambda$Fn1, the thunk whose null result becomes the value of
        // *the-null-value*.
        return Screen1.lambda2();
      case 19:
        $main.$define();
        return Values.empty;
      case 20:
        return Screen1.lambda3();
      case 21:
        return Screen1.lambda4();
      case 22:
        return $main.Screen1$Initialize();
      case 23:
        return $main.Screen1$BackPressed();
      case 24:
        return Screen1.lambda5();
      case 25:
        return Screen1.lambda6();
      case 26:
        return $main.ListPicker1$BeforePicking();
      case 27:
        return $main.ListPicker1$AfterPicking();
      case 28:
        return Screen1.lambda7();
      case 29:
        return Screen1.lambda8();
      case 32:
        return Screen1.lambda9();
      case 33:
        return Screen1.lambda10();
      case 34:
        return Screen1.lambda11();
      case 35:
        return Screen1.lambda12();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    // This list must name exactly the selectors that apply0 handles; a selector missing here is
    // never matched with zero arguments.
    switch (proc.selector) {
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 32:
      case 33:
      case 34:
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    // Selector 30 is the only three-argument procedure, the WebViewer1 error handler taking error
    // code, description and failing URL.
    if (method.selector == 30) {
      return $main.WebViewer1$ErrorOccurred(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context) {
    // No type checks are made: the three handler arguments are passed on as plain Objects.
    if (proc.selector == 30) {
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.proc = proc;
      context.pc = 3;
      return 0;
    }
    return super.match3(proc, value1, value2, value3, context);
  }
}
