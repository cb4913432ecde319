// Stand-in for App Inventor's TextToSpeech: speaks text through Android's TextToSpeech.
package com.google.appinventor.components.runtime;

public class TextToSpeech
{
  private final android.speech.tts.TextToSpeech engine;

  public TextToSpeech(Form form) {
    engine = new android.speech.tts.TextToSpeech(form, status -> {});
  }

  public void setComponentName(String name) {}

  public void Speak(String message) {
    // App Inventor's TextToSpeech fires BeforeSpeaking and AfterSpeaking around the speech; this
    // stub fires neither.
    engine.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, message);
  }
}
