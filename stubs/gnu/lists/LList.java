// Stand-in for Kawa's gnu.lists.LList: a linked list of Pairs ending in Empty.
package gnu.lists;

import java.util.ArrayList;

public class LList
{
  public static final LList Empty = new LList();

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, list2(c, d)));
  }

  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length; --i >= start; ) {
      list = new Pair(items[i], list);
    }
    return list;
  }

  // The items of the list, in order.
  public Object[] toArray() {
    ArrayList<Object> items = new ArrayList<>();
    for (Object cursor = this; cursor instanceof Pair; cursor = ((Pair) cursor).cdr) {
      items.add(((Pair) cursor).car);
    }
    return items.toArray();
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  // Appends four items after pair and gives the last new pair.
  public static Pair chain4(Pair pair, Object a, Object b, Object c, Object d) {
    Pair last = new Pair(d, Empty);
    pair.cdr = new Pair(a, new Pair(b, new Pair(c, last)));
    return last;
  }
}
