// Stand-in for Kawa's kawa.standard.throw_name: (throw e) throws e.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name
{
  public static final Procedure throwName = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only a Throwable can be thrown here; Kawa's throw also takes a symbol key with arguments.
      throw (Throwable) args[0];
    }
  };
}
