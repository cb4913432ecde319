// Stand-in for Kawa's gnu.mapping.Environment: a named table of symbols and their values.
package gnu.mapping;

import java.util.HashMap;

public class Environment
{
  private final String name;
  private final HashMap<Symbol, Object> values = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol symbol, Object value) {
    values.put(symbol, value);
  }

  /**
   * An unbound symbol gives null here, unlike Kawa's get, which throws UnboundLocationException.
   */
  public Object get(Symbol symbol) {
    return values.get(symbol);
  }

  public boolean isBound(Symbol symbol) {
    return values.containsKey(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
