// Stand-in for App Inventor's ActivityStarter: starts another app's activity with an Intent of its action, data and
// extra.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter
{
  private final Form form;
  private String action;
  private String dataUri;
  private String extraKey;
  private String extraValue;

  public ActivityStarter(Form form) {
    this.form = form;
  }

  public void setComponentName(String name) {}

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void ExtraKey(String extraKey) {
    this.extraKey = extraKey;
  }

  public void ExtraValue(String extraValue) {
    this.extraValue = extraValue;
  }

  public void StartActivity() {
    // App Inventor's ActivityStarter also returns results through AfterActivity; this plain
    // startActivity brings no result back.
    form.startActivity(new Intent(action, Uri.parse(dataUri)).putExtra(extraKey, extraValue));
  }
}
