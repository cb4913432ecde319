// Stand-in for App Inventor's Clock: the screen creates one and uses none of it.
package com.google.appinventor.components.runtime;

public class Clock
{
  /**
   * App Inventor's Clock fires Timer every second by default; this one never fires.
   */
  public Clock(Form form) {}

  public void setComponentName(String name) {}
}
