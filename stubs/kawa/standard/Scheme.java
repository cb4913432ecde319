// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();

  // (apply proc list): proc called with the list's items.
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only (apply proc list) works here, and any arguments after the list are ignored; Kawa's
      // apply also takes leading arguments before the final list.
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  // (x arg ...): a procedure is called with the arguments; anything else is its own value.
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return args[0] instanceof Procedure ? ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length))
          : args[0];
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
