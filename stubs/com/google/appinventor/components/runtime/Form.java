// Stand-in for App Inventor's Form: a screen that lays its visible components out one under another and fires
// its own events.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import gnu.kawa.reflect.Invoke;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching
{
  private static Form activeForm;

  LinearLayout layout;
  private boolean actionBar;
  private String appName;
  private String screenOrientation;
  private boolean showListsAsJson;
  private String sizing;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Toast.makeText(this, "Permission " + permissionName + " was denied to " + functionName, Toast.LENGTH_LONG).show();
    }
  }

  public void callInitialize(Object component) throws Throwable {
    try {
      Invoke.invoke.apply2(component, "Initialize");
    } catch (NoSuchMethodException noInitialize) {
      // Most components have nothing to initialize.
    }
  }

  public void ActionBar(boolean enabled) {
    actionBar = enabled;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void ScreenOrientation(String orientation) {
    // The orientation is only stored here; App Inventor's Form also applies it with
    // setRequestedOrientation.
    screenOrientation = orientation;
  }

  public void ShowListsAsJson(boolean json) {
    showListsAsJson = json;
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (getActionBar() == null) {
      return;
    }
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }
}
