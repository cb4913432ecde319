// Stand-in for App Inventor's Component: a part of a form, whose events go to the form that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component
{
  HandlesEventDispatching getDispatchDelegate();
}
