/*
 * Drives Screen1 under Robolectric and checks the admin screen's behaviour. At launch it loads the
 * admin page. The owner picks a printer from the paired Bluetooth devices. Strings the page passes
 * through the AppInventor JavaScript interface make the screen speak, print, open the SMS app or
 * show an error alert. Each test gets its own activity from the field initializer, already created
 * and resumed. The helpers find views by their position in the form's layout, with the picker
 * button first and the web view second. Robolectric shadows supply the permission grant, the
 * paired devices, the socket, toasts and dialogs.
 */
package valvadex.ai_monzkie_late.milkshopadmin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * The page the screen must load at launch, after a load error and when its onCreate procedure
   * runs again.
   */
  private static final String ADMIN_PAGE = "https://203.0.113.10/milkshop/admin.php?ver=3";
  /**
   * pickPrinter matches list entries by this address as a prefix, since each entry is the address,
   * a space and the name.
   */
  private static final String PRINTER = "00:11:22:33:44:55";

  /**
   * JUnit makes a new test instance per method, so no test sees another's screen, toasts or
   * started intents.
   */
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  /**
   * The form's LinearLayout is the only child of the content frame, and its children come in the
   * order the screen created its visible components.
   */
  private ViewGroup layout() {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private Button picker() {
    return (Button) layout().getChildAt(0);
  }

  private WebView webView() {
    return (WebView) layout().getChildAt(1);
  }

  /**
   * Without this grant, BluetoothClient's adapter() throws PermissionException when the SDK is S
   * or later.
   */
  private static void grantBluetooth() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
  }

  private static BluetoothDevice pair(String address, String name) {
    BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
    shadowOf(device).setName(name);
    return device;
  }

  private static void setPaired(BluetoothDevice... devices) {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new LinkedHashSet<>(Arrays.asList(devices)));
  }

  // The socket Robolectric hands to every RFCOMM request, the app's among them.
  private static BluetoothSocket socket() throws IOException {
    return pair(PRINTER, "any").createRfcommSocketToServiceRecord(UUID.randomUUID());
  }

  // Taps "connect to bluetooth" and picks the entry that starts with the address.
  private List<CharSequence> pickPrinter(String address) {
    picker().performClick();
    AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
    List<CharSequence> items = Arrays.asList(shadowOf(list).getItems());
    // Every entry that starts with the address is clicked. If none does, nothing is clicked and no
    // connection is tried.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).toString().startsWith(address)) {
        shadowOf(list).clickOnItem(i);
      }
    }
    return items;
  }

  private void pageSends(String value) {
    ((WebViewer) shadowOf(webView()).getJavascriptInterface("AppInventor")).setWebViewString(value);
    // setWebViewString posts its event to the UI thread, so the looper must be idled before any
    // result can be checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void launchShowsTheAdminPageAndThePrinterButton() {
    assertEquals("Screen1", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(ADMIN_PAGE, shadowOf(webView()).getLastLoadedUrl());
    assertEquals("connect to bluetooth", picker().getText().toString());
    // This compares identity, not equality: the page must reach the very WebViewer object held in
    // the screen's field.
    assertTrue(screen.WebViewer1 == shadowOf(webView()).getJavascriptInterface("AppInventor"));
    for (Object component : new Object[] {screen.ListPicker1, screen.BluetoothClient1, screen.Notifier1, screen.Clock1,
        screen.TextToSpeech1, screen.Texting1, screen.ActivityStarter1}) {
      assertNotNull(component);
    }
  }

  // Bluetooth printer: pick among the paired devices and connect.

  @Test
  public void pickingAPairedPrinterConnectsToIt() {
    grantBluetooth();
    // A second device comes first, so the pick has to go by address and not by position.
    setPaired(pair("AA:BB:CC:DD:EE:FF", "Headset"), pair(PRINTER, "Printer"));
    List<CharSequence> items = pickPrinter(PRINTER);
    // The items are compared as sets, so the check does not depend on the order in which the
    // adapter returns devices.
    assertEquals(new LinkedHashSet<>(Arrays.asList("AA:BB:CC:DD:EE:FF Headset", PRINTER + " Printer")),
        new LinkedHashSet<>(Arrays.asList(items.stream().map(CharSequence::toString).toArray())));
    // Only a successful Connect should lead to this notice; the unanswered-printer test checks the
    // failing case.
    assertEquals("device conected", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void withoutBluetoothPermissionTheOwnerIsToldWhatIsMissing() {
    // No grant here, so the text must name the full permission, as the form's PermissionDenied
    // fallback does.
    picker().performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.BLUETOOTH_CONNECT));
  }

  @Test
  public void aPrinterThatDoesNotAnswerIsNotReportedConnected() throws IOException {
    grantBluetooth();
    setPaired(pair(PRINTER, "Printer"));
    // Closing the shared socket first makes the app's connect() fail with IOException, so Connect
    // returns false.
    socket().close();
    pickPrinter(PRINTER);
    // Null means no toast was shown at all, not merely a different one.
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  // Strings the admin page sends.

  @Test
  public void aNewOrderIsSpoken() {
    pageSends("voice:neworder");
    assertEquals("New order received",
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
  }

  @Test
  public void otherTextIsPrintedOnTheConnectedPrinter() throws IOException {
    grantBluetooth();
    setPaired(pair(PRINTER, "Printer"));
    pickPrinter(PRINTER);
    pageSends("Order 7: 2 milk");
    // socket() gives back the socket the app connected to, so its sink holds the bytes SendText
    // wrote.
    InputStream printed = shadowOf(socket()).getOutputStreamSink();
    byte[] bytes = new byte[printed.available()];
    printed.read(bytes);
    // The screen adds three newlines after the page's text. The bytes use the default charset, as
    // SendText does.
    assertArrayEquals("Order 7: 2 milk\n\n\n".getBytes(), bytes);
  }

  @Test
  public void anSmsMessageOpensTheSmsAppEvenWithNoPrinter() {
    // Splitting on "|" gives three items: item 2 follows "sms:" in the data URI and item 3 follows
    // "Hello" in the body. The toast shows the print attempt failed without stopping the SMS.
    pageSends("sms|09171234567|Ana");
    assertEquals("Not connected to a Bluetooth device", ShadowToast.getTextOfLatestToast());
    Intent sms = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, sms.getAction());
    assertEquals("sms:09171234567", sms.getDataString());
    assertEquals("MilkShop :\nHelloAna\n ang iyong order ay ready na sa deliver \n  salamat!",
        sms.getStringExtra("sms_body"));
  }

  @Test
  public void anSmsMessageWithoutANameShowsTheErrorUntilTheOwnerEndsTheScreen() {
    // With only two items, reading item 3 raises a YailRuntimeError, which the screen shows as an
    // alert instead of starting the SMS.
    pageSends("sms|09171234567");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid list operation", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("item number 3 of a list of length 2"));
    // No intent has been started, and the screen stays open until the owner presses the alert's
    // button.
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertFalse(screen.isFinishing());
    Button end = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The button's click handler calls finish(), and it runs only once the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  // Load errors and Back.

  @Test
  public void aLoadErrorLoadsTheAdminPageAgain() {
    // A load elsewhere comes first, so the last URL can only equal the admin page if the error
    // handler reloaded it.
    webView().loadUrl("http://203.0.113.10/elsewhere");
    shadowOf(webView()).getWebViewClient().onReceivedError(webView(), -2, "host unreachable",
        "http://203.0.113.10/elsewhere");
    assertEquals(ADMIN_PAGE, shadowOf(webView()).getLastLoadedUrl());
  }

  @Test
  public void backKeepsTheAdminScreenOpen() {
    // The screen's blocks must handle BackPressed, so Form.onBackPressed never reaches the default
    // finish.
    screen.onBackPressed();
    assertFalse(screen.isFinishing());
  }

  // The form's procedures, called with the arguments their bodies take.

  @Test
  public void theFormsProceduresAcceptWhatTheirBodiesTake() throws Throwable {
    screen.onCreate.apply1(new Bundle());
    assertEquals(ADMIN_PAGE, shadowOf(webView()).getLastLoadedUrl());
    // TRUE here means a handler for Screen1's BackPressed ran.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen, "Screen1", "BackPressed", new Object[0]));
    // The generic dispatch must accept the unhandled flag and a single argument without throwing.
    screen.dispatchGenericEvent.apply4(screen.WebViewer1, "WebViewStringChange", Boolean.TRUE, new Object[] {"x"});
    // The exception is shown as the same alert, titled by its error type.
    screen.process$Mnexception.apply1(new YailRuntimeError("no such item", "Invalid list operation"));
    assertEquals("Invalid list operation",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }
}
