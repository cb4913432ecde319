/*
 * Defines a single-screen app form that hosts a web page and turns strings the page sends into
 * speech, Bluetooth sends and SMS intents. The constructor builds a ModuleMethod for each
 * procedure and binds it to a Screen1$frame, which dispatches calls by selector. When the form is
 * created, $define runs the module body in run(CallContext). That body queues global variables,
 * form properties, event registrations and component descriptions into lists. $define then drains
 * those lists in a fixed order: register events, force property promises, build components, set
 * globals, run component init thunks, call Initialize. When the runtime's REPL flag is set, the
 * body applies each step at once instead of queueing it. Event callbacks reach the handler methods
 * through dispatchEvent and dispatchGenericEvent, which look them up by symbol in
 * form$Mnenvironment.
 */
package valvadex.ai_monzkie_late.milkshopadmin;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.Texting;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

public class Screen1 extends Form implements Runnable
{
  /**
   * Set to null by the module body and to this instance by $define once the body has run; code
   * that reads it before $define finishes sees null.
   */
  public static Screen1 Screen1;
  /**
   * Static, yet assigned in every constructor call, so they always refer to the frame of the most
   * recently constructed Screen1.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit94;
  static final SimpleSymbol Lit93;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit91;
  static final SimpleSymbol Lit90;
  static final SimpleSymbol Lit89;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit87;
  static final FString Lit86;
  static final SimpleSymbol Lit85;
  static final FString Lit84;
  static final FString Lit83;
  static final SimpleSymbol Lit82;
  static final IntNum Lit81;
  static final SimpleSymbol Lit80;
  static final SimpleSymbol Lit79;
  static final FString Lit78;
  static final FString Lit77;
  static final FString Lit76;
  static final FString Lit75;
  static final SimpleSymbol Lit74;
  static final FString Lit73;
  static final FString Lit72;
  static final FString Lit71;
  static final FString Lit70;
  static final FString Lit69;
  static final SimpleSymbol Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final SimpleSymbol Lit7;
  static final PairWithPosition Lit65;
  static final SimpleSymbol Lit28;
  static final PairWithPosition Lit64;
  static final IntNum Lit63;
  static final SimpleSymbol Lit62;
  static final SimpleSymbol Lit61;
  static final PairWithPosition Lit60;
  static final PairWithPosition Lit59;
  static final IntNum Lit58;
  static final SimpleSymbol Lit57;
  static final SimpleSymbol Lit56;
  static final PairWithPosition Lit55;
  static final PairWithPosition Lit54;
  static final PairWithPosition Lit53;
  static final PairWithPosition Lit52;
  static final SimpleSymbol Lit51;
  static final PairWithPosition Lit50;
  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit48;
  static final PairWithPosition Lit47;
  static final SimpleSymbol Lit46;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit44;
  static final PairWithPosition Lit43;
  static final FString Lit42;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit40;
  static final FString Lit39;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit37;
  static final PairWithPosition Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final PairWithPosition Lit33;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit26;
  static final SimpleSymbol Lit25;
  static final FString Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final FString Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final SimpleSymbol Lit17;
  static final PairWithPosition Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  /**
   * Symbols and strings built once in the static initializer and shared by every instance;
   * same-named symbols are meant to be the identical object, which the runtime relies on for
   * environment keys.
   */
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  public Boolean $Stdebug$Mnform$St;
  public ActivityStarter ActivityStarter1;
  public BluetoothClient BluetoothClient1;
  public Clock Clock1;
  public ListPicker ListPicker1;
  public Notifier Notifier1;
  public TextToSpeech TextToSpeech1;
  public Texting Texting1;
  public WebViewer WebViewer1;
  /**
   * Each entry is a four-element list (container symbol, component type string, component name
   * symbol, init thunk or Boolean.FALSE). Entries are prepended, so the list is newest-first until
   * $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component symbol . event symbol), prepended by addToEvents; $define walks them
   * without reversing, so events register in reverse order of queueing.
   */
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to event handler ModuleMethods, to component objects, and to this form under the
   * symbol Screen1. Every dispatch path looks handlers up here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the app's global variables, e.g. g$data and *the-null-value*, filled by $define from
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each field wraps one frame selector; the numbers passed in the constructor must match the
   * cases in Screen1$frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod ListPicker1$BeforePicking;
  public final ModuleMethod ListPicker1$AfterPicking;
  public final ModuleMethod WebViewer1$ErrorOccurred;
  public final ModuleMethod WebViewer1$WebViewStringChange;

  static {
    try {
      // readResolve returns the canonical interned symbol for the name, so comparing these
      // literals with runtime-created symbols of the same name works by identity.
      Lit101 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit94 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit93 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit92 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit90 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit89 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit88 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      Lit86 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit85 = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      Lit84 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Lit83 = new FString("com.google.appinventor.components.runtime.Texting");
      Lit82 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit81 = IntNum.make(1);
      Lit80 = (SimpleSymbol) new SimpleSymbol("ReceivingEnabled").readResolve();
      Lit79 = (SimpleSymbol) new SimpleSymbol("Texting1").readResolve();
      Lit78 = new FString("com.google.appinventor.components.runtime.Texting");
      Lit77 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit76 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
      Lit75 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit74 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      Lit73 = new FString("com.google.appinventor.components.runtime.Clock");
      Lit72 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit71 = new FString("com.google.appinventor.components.runtime.Notifier");
      Lit70 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      Lit69 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      Lit68 = (SimpleSymbol) new SimpleSymbol("WebViewStringChange").readResolve();
      Lit67 = (SimpleSymbol) new SimpleSymbol("WebViewer1$WebViewStringChange").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument type list of five "text" tags, one per part of the five-part SMS message join in
      // WebViewer1$WebViewStringChange.
      Lit65 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          198029),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          198024),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          198019),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          198014),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          198008);
      Lit28 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      // Type list for the "select list item" call that reads part 3 of the split SMS string: a
      // list, then a number index.
      Lit64 = PairWithPosition.make(Lit28,
          PairWithPosition.make(Lit82, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197917),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197911);
      Lit63 = IntNum.make(3);
      Lit62 = (SimpleSymbol) new SimpleSymbol("ExtraValue").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("ExtraKey").readResolve();
      Lit60 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197604),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197598);
      Lit59 = PairWithPosition.make(Lit28,
          PairWithPosition.make(Lit82, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197567),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197561);
      Lit58 = IntNum.make(2);
      Lit57 = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      Lit56 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      Lit55 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197350),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197344);
      Lit54 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197191),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197185);
      Lit53 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197064);
      Lit52 = PairWithPosition.make(Lit7,
          PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197047),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          197041);
      Lit51 = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
      Lit50 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          196843);
      Lit49 = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
      Lit48 = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
      Lit47 = PairWithPosition.make(Lit101,
          PairWithPosition.make(Lit101, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          196736),
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          196731);
      Lit46 = (SimpleSymbol) new SimpleSymbol("WebViewString").readResolve();
      Lit45 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      Lit44 = (SimpleSymbol) new SimpleSymbol("WebViewer1$ErrorOccurred").readResolve();
      Lit43 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          188537);
      Lit42 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit41 = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      Lit39 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit38 = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      Lit36 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          143582);
      Lit35 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Lit33 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          143480);
      Lit32 = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      Lit30 = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
      Lit27 = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      Lit24 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit23 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      Lit21 = new FString("com.google.appinventor.components.runtime.ListPicker");
      Lit20 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      Lit16 = PairWithPosition.make(Lit7, LList.Empty,
          "/tmp/1776073615876_8964940727400553472-0/youngandroidproject/../src/valvadex/ai_sample_user/milkshopadmin/Screen1.yail",
          90233);
      Lit15 = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$data").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // Any failure while building literals leaves the class unusable, so it is rethrown unchecked
      // from the static initializer.
      throw rethrow$(undeclared$);
    }
  }

  // Module body: registers global variables, form properties, event handlers and components.
  public final void run(CallContext $ctx) throws Throwable {
    // Output of the REPL branches is written to this consumer; when run() drives the body, it is a
    // VoidConsumer and the values are dropped.
    Consumer $result = $ctx.consumer;
    // The shared runtime module must be initialised before any runtime helper or the REPL flag is
    // read, which is why it is run first.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString string = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    // The global environment is named after the form plus a suffix, e.g. "Screen1-global-vars",
    // which keeps it apart from the form environment named "Screen1".
    global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    // Cleared here and set to this only at the end of $define's call to run.
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object formRuntimeModule = require.find("com.google.youngandroid.runtime");
    Runnable formRuntimeRunnable;
    try {
      formRuntimeRunnable = (Runnable) formRuntimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, formRuntimeModule);
    }
    formRuntimeRunnable.run();
    // Every step below has two branches: when the runtime REPL flag is anything but Boolean.FALSE,
    // the effect is applied at once through runtime helpers; otherwise it is queued on this form
    // for $define to perform later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, ""), $result);
    } else {
      // lambda$Fn2 is selector 20, which apply0 maps to lambda3, so g$data starts as the empty
      // string when $define calls the thunk.
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit4, Boolean.TRUE, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "shop admin", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "unspecified", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Boolean.TRUE, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit10, Boolean.FALSE, Lit5);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Responsive", Lit7);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Screen1", Lit7);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit13, Boolean.FALSE, Lit5), $result);
    } else {
      // Form properties are wrapped in a Promise around lambda$Fn3 (selector 21, lambda4) so they
      // run only when $define forces them, after events are registered and before components
      // exist.
      addToFormDoAfterCreation(new Promise(lambda$Fn3));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound in the environment under its full name, since dispatchEvent
      // finds it through lookupHandler by that symbol.
      runtime.addToCurrentFormEnvironment(Lit17, Screen1$Initialize);
    } else {
      addToFormEnvironment(Lit17, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      // Queued as (Screen1 . Initialize); $define later registers it with EventDispatcher so
      // Initialize events reach dispatchEvent.
      addToEvents(Lit0, Lit18);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit19, Screen1$BackPressed);
    } else {
      addToFormEnvironment(Lit19, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "BackPressed");
    } else {
      addToEvents(Lit0, Lit20);
    }
    // Field stays null until $define creates the component and stores it through SlotSet.
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit22, lambda$Fn4), $result);
    } else {
      // lambda$Fn5 is selector 25, which maps to lambda6 and sets the picker's Text; the REPL
      // branch uses lambda$Fn4, selector 24, lambda5, with the same effect.
      addToComponents(Lit0, Lit24, Lit22, lambda$Fn5);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit29, ListPicker1$BeforePicking);
    } else {
      addToFormEnvironment(Lit29, ListPicker1$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "BeforePicking");
    } else {
      addToEvents(Lit22, Lit30);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit37, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(Lit37, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "ListPicker1", "AfterPicking");
    } else {
      addToEvents(Lit22, Lit38);
    }
    WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit39, Lit14, lambda$Fn6), $result);
    } else {
      // lambda$Fn7 (selector 29, lambda8) sets the home URL and turns off IgnoreSslErrors once the
      // WebViewer exists.
      addToComponents(Lit0, Lit42, Lit14, lambda$Fn7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit44, WebViewer1$ErrorOccurred);
    } else {
      addToFormEnvironment(Lit44, WebViewer1$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "WebViewer1", "ErrorOccurred");
    } else {
      addToEvents(Lit14, Lit45);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit67, WebViewer1$WebViewStringChange);
    } else {
      addToFormEnvironment(Lit67, WebViewer1$WebViewStringChange);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "WebViewer1", "WebViewStringChange");
    } else {
      addToEvents(Lit14, Lit68);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit69, Lit26, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE instead of a thunk means no property setup; $define skips init for such
      // components.
      addToComponents(Lit0, Lit70, Lit26, Boolean.FALSE);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit71, Lit34, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit72, Lit34, Boolean.FALSE);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit73, Lit74, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit75, Lit74, Boolean.FALSE);
    }
    TextToSpeech1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit76, Lit48, Boolean.FALSE), $result);
    } else {
      addToComponents(Lit0, Lit77, Lit48, Boolean.FALSE);
    }
    Texting1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit78, Lit79, lambda$Fn8), $result);
    } else {
      // lambda$Fn9 (selector 33, lambda10) sets ReceivingEnabled on the Texting component.
      addToComponents(Lit0, Lit83, Lit79, lambda$Fn9);
    }
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit84, Lit56, lambda$Fn10), $result);
    } else {
      // lambda$Fn11 (selector 35, lambda12) sets the ActivityStarter action, so later
      // StartActivity calls use it.
      addToComponents(Lit0, Lit86, Lit56, lambda$Fn11);
    }
    // Runs last, after every component and event has been queued or added.
    runtime.initRuntime();
  }

  /**
   * Initial value thunk result for g$data, replaced later by the split SMS string.
   */
  static String lambda3() {
    return "";
  }

  /**
   * Same property list as the REPL branch of run; forced once through the Promise queued in
   * form$Mndo$Mnafter$Mncreation.
   */
  static Object lambda4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit4, Boolean.TRUE, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "shop admin", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "unspecified", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Boolean.TRUE, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit10, Boolean.FALSE, Lit5);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Responsive", Lit7);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit12, "Screen1", Lit7);
    // Only the last setter's result is returned, matching the REPL branch, which writes only that
    // value to the consumer.
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit13, Boolean.FALSE, Lit5);
  }

  /**
   * Loads the admin page into WebViewer1 through GoToUrl; Lit16 gives the single argument the
   * "text" type.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit14, Lit15, LList.list1("https://203.0.113.10/milkshop/admin.php?ver=3"),
        Lit16);
  }

  /**
   * Only reads *the-null-value* and returns it; no navigation or exit is performed in this
   * handler.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /**
   * lambda5 and lambda6 are identical; one serves the REPL path and the other the queued path.
   */
  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23, "connect to bluetooth", Lit7);
  }

  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit23, "connect to bluetooth", Lit7);
  }

  public Object ListPicker1$BeforePicking() throws Throwable {
    runtime.setThisForm();
    // Fills the picker's Elements from BluetoothClient1's AddressesAndNames, coerced to a list,
    // just before the picker opens, so it shows the current paired devices.
    return runtime.setAndCoerceProperty$Ex(Lit22, Lit25, runtime.getProperty$1(Lit26, Lit27), Lit28);
  }

  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // Connect receives the picked entry; only when it returns something other than Boolean.FALSE
    // is the alert shown, otherwise the handler returns Values.empty.
    return runtime.callComponentMethod(Lit26, Lit31, LList.list1(runtime.getProperty$1(Lit22, Lit32)), Lit33)
        != Boolean.FALSE ? runtime.callComponentMethod(Lit34, Lit35, LList.list1("device conected"), Lit36)
        : Values.empty;
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit40, "https://203.0.113.10/milkshop/admin.php", Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit41, Boolean.FALSE, Lit5);
  }

  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit40, "https://203.0.113.10/milkshop/admin.php", Lit7);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit41, Boolean.FALSE, Lit5);
  }

  public Object WebViewer1$ErrorOccurred(Object $errorCode, Object $description, Object $failingUrl) throws Throwable {
    // The three error details are sanitised but otherwise unused; every load error just reloads
    // the same page.
    runtime.sanitizeComponentData($errorCode);
    runtime.sanitizeComponentData($description);
    runtime.sanitizeComponentData($failingUrl);
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit14, Lit15, LList.list1("https://203.0.113.10/milkshop/admin.php?ver=3"),
        Lit43);
  }

  // Speaks a new-order notice or forwards the page string over Bluetooth; "sms|" messages open an SMS intent.
  public Object WebViewer1$WebViewStringChange(Object $value) throws Throwable {
    runtime.sanitizeComponentData($value);
    runtime.setThisForm();
    SimpleSymbol component;
    SimpleSymbol methodName;
    Pair arguments;
    PairWithPosition argTypes;
    // yail-equal compares the page's WebViewString with "voice:neworder"; only that exact value
    // picks text-to-speech, and every other value picks the Bluetooth path.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(Lit14, Lit46), "voice:neworder"), Lit47, "=") != Boolean.FALSE) {
      component = Lit48;
      methodName = Lit49;
      arguments = LList.list1("New order received");
      argTypes = Lit50;
    } else {
      component = Lit26;
      methodName = Lit51;
      // The page string gets three newlines appended before SendText, e.g. "A1" becomes
      // "A1\n\n\n".
      arguments = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2(runtime.getProperty$1(Lit14, Lit46), "\n\n\n"), Lit52, "join"));
      argTypes = Lit53;
    }
    // Runs for every string change, including the SMS ones handled next, so an "sms|" string is
    // also sent over Bluetooth first.
    runtime.callComponentMethod(component, methodName, arguments, argTypes);
    Object result;
    // Matches "sms|" anywhere in the string, not just at the start.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2(runtime.getProperty$1(Lit14, Lit46), "sms|"), Lit54, "string contains") != Boolean.FALSE) {
      // The whole string is split on "|" into g$data, e.g. "sms|555|X" gives the list ("sms" "555"
      // "X"); the item lookups below need at least three parts.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
          runtime.callYailPrimitive(runtime.string$Mnsplit,
          LList.list2(runtime.getProperty$1(Lit14, Lit46), "|"), Lit55, "split"));
      // Item 2 (list indices start at 1) becomes the data URI: with the example above, "sms:555".
      runtime.setAndCoerceProperty$Ex(Lit56, Lit57,
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("sms:",
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
          Lit58), Lit59, "select list item")), Lit60, "join"), Lit7);
      // The extra key sms_body carries the message text alongside the SENDTO action set in
      // lambda12.
      runtime.setAndCoerceProperty$Ex(Lit56, Lit61, "sms_body", Lit7);
      Pair messageParts = LList.list1("MilkShop :");
      // chain4 appends four more elements after the first pair, giving five parts; with item 3 =
      // "X" the text starts "MilkShop :\nHelloX", with no space before the item.
      LList.chain4(messageParts, "\nHello",
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St),
          Lit63), Lit64, "select list item"), "\n ang iyong order ay ready na sa deliver ", "\n  salamat!");
      runtime.setAndCoerceProperty$Ex(Lit56, Lit62,
          runtime.callYailPrimitive(strings.string$Mnappend, messageParts, Lit65, "join"), Lit7);
      // The intent is launched with the DataUri and extra set just above.
      result = runtime.callComponentMethod(Lit56, Lit66, LList.Empty, LList.Empty);
    } else {
      // Strings without "sms|" end with no further action and return Values.empty.
      result = Values.empty;
    }
    return result;
  }

  static Object lambda10() throws Throwable {
    // ReceivingEnabled is set to the number 1, coerced by the "number" type.
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit80, Lit81, Lit82);
  }

  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit80, Lit81, Lit82);
  }

  static Object lambda11() throws Throwable {
    // Both lambdas set the same SENDTO action, one per path of run.
    return runtime.setAndCoerceProperty$Ex(Lit56, Lit85, "android.intent.action.SENDTO", Lit7);
  }

  static Object lambda12() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit56, Lit85, "android.intent.action.SENDTO", Lit7);
  }

  public String getSimpleName(Object object) {
    // Gives the class name without its package, e.g. "WebViewer"; dispatchGenericEvent builds
    // handler names from it. A null argument throws NullPointerException.
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    // Classic mode is switched off before the base class's onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }

  /**
   * Empty: every log message callers build with Format.formatToString is dropped.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    // put replaces any earlier binding for the same symbol, so binding a name twice keeps the last
    // value.
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // Returns the default both when the environment does not exist yet and when the symbol is
    // unbound.
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike the two-argument lookup, this expects form$Mnenvironment to have been created by run.
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // Prepends a (component . event) pair; nothing is registered until $define walks this list.
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    // Prepends, so the newest component is first; $define reverses the list to build components in
    // queue order.
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Prepends a (variable thunk) list; $define reverses it and sets each variable to the thunk's
    // result.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Thunks here are Promises; $define reverses the list and forces each one once.
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public Object processException(Object ex) {
    try {
      String message;
      // Errors are described by toString; other throwables by calling their getMessage through a
      // named-part lookup.
      if (ex instanceof Error) {
        message = ex.toString();
      } else {
        Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
        message = messageObject == null ? null : messageObject.toString();
      }
      // YailRuntimeError supplies its own error type as the title; all others are titled "Runtime
      // Error".
      RuntimeErrorAlert.alert(this, false, message,
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
      return Scheme.applyToArgs.apply1(Values.empty);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns true only when the handler ran to completion or stopped through a StopBlocksExecution
   * that throw-name accepts; all other outcomes, including a caught exception, return false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    try {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
      boolean handled = false;
      if (boundInFormEnvironment) {
        // The bound object must be the very component that fired, so an event from a component
        // whose name was rebound to another object is ignored.
        if (lookupInFormEnvironment(registeredObject) == componentObject) {
          Object handler = lookupHandler(registeredComponentName, eventName);
          try {
            // Event arguments are converted into a Scheme list and spread into the handler as
            // separate parameters.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            handled = true;
          } catch (StopBlocksExecution exception) {
            if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
              handled = true;
            }
          } catch (PermissionException exception) {
            exception.printStackTrace();
            // A PermissionNeeded event raised by the form itself goes to processException; any
            // other permission failure is reported through PermissionDenied with the needed
            // permission.
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
              processException(exception);
            } else {
              PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
          } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
          }
        }
      } else {
        // A component name not bound in the environment has its event unregistered, so later
        // events for it are not delegated here.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
      Object[] args) {
    String simpleName = getSimpleName(componentObject);
    // Builds the symbol "any$<simple class name>$<event>", e.g. a WebViewer firing ErrorOccurred
    // looks up any$WebViewer$ErrorOccurred.
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    // The one-argument lookup returns Boolean.FALSE for an unbound symbol, so that value means "no
    // generic handler" and nothing runs.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then the notAlreadyHandled flag as a Boolean,
        // then the event arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution execution) {} catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from the two names and looks it up; null names are passed on as
    // null, and an unbound name yields Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs the module body, then drains the queues it filled in a fixed order: events, property
   * promises, components, globals, component init thunks, Initialize calls.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing module body is reported through processException, but setup continues with
        // whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // The form must be bound under Screen1 before components are built, because each component
      // looks up its container by that symbol.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      for (Object eventCursor = events$Mnto$Mnregister; eventCursor != LList.Empty; eventCursor = eventPair.getCdr()) {
        try {
          eventPair = (Pair) eventCursor;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, eventCursor);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentNameObject = lists.car.apply1(event$Mninfo);
        String componentName = componentNameObject == null ? null : componentNameObject.toString();
        Object eventNameObject = lists.cdr.apply1(event$Mninfo);
        String eventName = eventNameObject == null ? null : eventNameObject.toString();
        // Registration lets EventDispatcher route the event to this form's dispatchEvent.
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }
      try {
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added after run, so it ends up last once the list is reversed: the globals are created
        // as g$data, then *the-null-value*, whose thunk lambda$Fn1 (selector 18, lambda2) yields
        // null.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair thunkPair;
        for (Object thunkCursor = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkCursor != LList.Empty;
            thunkCursor = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunkCursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunkCursor);
          }
          // Forcing the Promise runs the form-property thunk here, before any component is
          // created.
          misc.force(thunkPair.getCar());
        }
        Pair componentPair;
        for (Object componentCursor = components; componentCursor != LList.Empty;
            componentCursor = componentPair.getCdr()) {
          try {
            componentPair = (Pair) componentCursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, componentCursor);
          }
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the class named by the type string, passing the
          // container object found above to its constructor.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          Invoke.invoke.apply3(component$Mnobject, "setComponentName", component$Mnname);
          // Stores the new component in the field whose name matches the symbol, e.g. ListPicker1,
          // which the Initialize loop reads back later.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          // The component is also bound in the environment, which is what dispatchEvent compares
          // the event source against.
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object varCursor = var$Mnval$Mnpairs; varCursor != LList.Empty; varCursor = varPair.getCdr()) {
          try {
            varPair = (Pair) varCursor;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, varCursor);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The variable's value is the result of calling its thunk now, not the thunk itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Object cursor = components;
        // wrongType is set only when a list cell is not a Pair; the normal path leaves through the
        // return once both passes finish.
        WrongType wrongType;
        // Run each component's init thunk, then call Initialize on every created component.
        while (true) {
          if (cursor != LList.Empty) {
            Pair pair;
            try {
              pair = (Pair) cursor;
            } catch (ClassCastException e) {
              wrongType = new WrongType(e, "arg0", -2, cursor);
              break;
            }
            Object component$Mninfo = pair.getCar();
            Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
            // Components queued with Boolean.FALSE (BluetoothClient1, Notifier1, Clock1,
            // TextToSpeech1) have no init thunk and are skipped.
            if (init$Mnthunk != Boolean.FALSE) {
              Scheme.applyToArgs.apply1(init$Mnthunk);
            }
            cursor = pair.getCdr();
            continue;
          }
          // The second pass starts only after every init thunk has run, so each Initialize sees
          // all components already configured.
          cursor = components;
          while (true) {
            if (cursor == LList.Empty) {
              return;
            }
            Pair pair;
            try {
              pair = (Pair) cursor;
            } catch (ClassCastException e) {
              wrongType = new WrongType(e, "arg0", -2, cursor);
              break;
            }
            Object component$Mninfo = pair.getCar();
            Object component$Mnname = lists.caddr.apply1(component$Mninfo);
            // Reads the component back from the field set during creation and calls its
            // Initialize.
            callInitialize(SlotGet.field.apply2(this, component$Mnname));
            cursor = pair.getCdr();
          }
          break;
        }
        throw wrongType;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of all given symbols into one new symbol, e.g. a, b and c give abc; any
   * argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    Object remaining = symbols;
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Strings are prepended while walking, so the list is reversed in place before joining to
      // restore argument order.
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value thunk for *the-null-value*, so that global holds Java null.
   */
  static Object lambda2() {
    return null;
  }

  public Screen1() {
    // Registering with ModuleInfo comes first; then one frame is shared by every ModuleMethod
    // below, each tagged with the selector the frame switches on.
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit87, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit88, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit89, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit90, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit91, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit92, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit93, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit94, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit95, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit96, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, Lit97, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, Lit98, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, Lit99, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, Lit100, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 18, null, 0);
    // Records where this thunk comes from, for use in error reports.
    lambda$Fn1.setProperty("source-location", "/tmp/runtime7014939334468033440.scm:658");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 22, Lit17, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 23, Lit19, 0);
    lambda$Fn4 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 25, null, 0);
    ListPicker1$BeforePicking = new ModuleMethod(frame, 26, Lit29, 0);
    ListPicker1$AfterPicking = new ModuleMethod(frame, 27, Lit37, 0);
    lambda$Fn6 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 29, null, 0);
    WebViewer1$ErrorOccurred = new ModuleMethod(frame, 30, Lit44, 12291);
    WebViewer1$WebViewStringChange = new ModuleMethod(frame, 31, Lit67, 4097);
    lambda$Fn8 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 35, null, 0);
  }

  /**
   * Uses Boolean.FALSE as the default; callers test for that value to detect a missing binding.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The module body's output is discarded while it runs; the saved consumer is handed back to
    // runCleanup.
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    // runCleanup receives the caught error, if any, along with the saved consumer, so a failure is
    // surfaced after cleanup rather than swallowed here.
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * The unchecked generic cast lets any Throwable, checked or not, leave methods that do not
   * declare it; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
