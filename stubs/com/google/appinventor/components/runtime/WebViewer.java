// Stand-in for App Inventor's WebViewer: a WebView in the form, whose page reaches the app through the JavaScript
// interface AppInventor.
package com.google.appinventor.components.runtime;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer implements Component
{
  private final Form form;
  private final WebView webView;
  private boolean ignoreSslErrors;
  private String webViewString = "";

  public WebViewer(Form form) {
    this.form = form;
    webView = new WebView(form);
    webView.getSettings().setJavaScriptEnabled(true);
    // The component itself is registered here. App Inventor's WebViewer registers a separate
    // interface object, which also lets the page read WebViewString.
    webView.addJavascriptInterface(this, "AppInventor");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        EventDispatcher.dispatchEvent(WebViewer.this, "ErrorOccurred", errorCode, description, failingUrl);
      }
    });
    form.layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
  }

  public void setComponentName(String name) {}

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void HomeUrl(String url) {
    webView.loadUrl(url);
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void GoToUrl(String url) {
    webView.loadUrl(url);
  }

  public String WebViewString() {
    return webViewString;
  }

  // Called by the page's JavaScript, off the UI thread.
  @JavascriptInterface
  public void setWebViewString(String newString) {
    webViewString = newString;
    form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "WebViewStringChange", newString));
  }
}
