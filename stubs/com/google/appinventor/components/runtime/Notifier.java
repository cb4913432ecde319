// Stand-in for App Inventor's Notifier: tells the user a short text, as a Toast.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier
{
  private final Form form;

  public Notifier(Form form) {
    this.form = form;
  }

  public void setComponentName(String name) {}

  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
  }
}
