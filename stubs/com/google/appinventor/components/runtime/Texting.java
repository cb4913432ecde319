// Stand-in for App Inventor's Texting: here only whether it receives messages (1 is off), which it keeps.
package com.google.appinventor.components.runtime;

public class Texting
{
  private int receivingEnabled;

  public Texting(Form form) {}

  public void setComponentName(String name) {}

  public void ReceivingEnabled(int enabled) {
    receivingEnabled = enabled;
  }
}
