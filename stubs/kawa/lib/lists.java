// Stand-in for Kawa's kawa.lib.lists: cons, reverse and the car/cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = walk(0, true);
  public static final Procedure cdr = walk(1, false);
  public static final Procedure cadr = walk(1, true);
  public static final Procedure caddr = walk(2, true);
  public static final Procedure cadddr = walk(3, true);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object cursor = list; cursor != LList.Empty; cursor = ((Pair) cursor).getCdr()) {
      reversed = cons(((Pair) cursor).getCar(), reversed);
    }
    return reversed;
  }

  // Follows cdrs cdrs, then takes the car or what is left.
  private static Procedure walk(int cdrs, boolean takeCar) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // A non-pair gives a ClassCastException here; Kawa's car and cdr report it as a WrongType.
        Object cursor = args[0];
        for (int i = 0; i < cdrs; i++) {
          cursor = ((Pair) cursor).getCdr();
        }
        return takeCar ? ((Pair) cursor).getCar() : cursor;
      }
    };
  }
}
