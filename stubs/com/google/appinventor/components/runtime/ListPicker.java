// Stand-in for App Inventor's ListPicker: a button in the form that lists its elements for the user to pick one.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Button;

import gnu.lists.LList;

import java.util.Arrays;

public class ListPicker implements Component
{
  private final Form form;
  private final Button button;
  private LList elements = LList.Empty;
  private String selection = "";

  public ListPicker(Form form) {
    this.form = form;
    button = new Button(form);
    button.setOnClickListener(view -> pick());
    form.layout.addView(button);
  }

  private void pick() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    String[] choices = Arrays.stream(elements.toArray()).map(String::valueOf).toArray(String[]::new);
    // App Inventor's ListPicker shows its elements in a separate list activity. This stub uses an
    // AlertDialog, and a pick fires AfterPicking at once.
    new AlertDialog.Builder(form).setItems(choices, (dialog, which) -> {
      selection = choices[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }

  public void setComponentName(String name) {}

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void Elements(LList elements) {
    this.elements = elements;
  }

  public String Selection() {
    return selection;
  }
}
