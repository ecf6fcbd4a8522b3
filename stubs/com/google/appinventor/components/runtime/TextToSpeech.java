// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

public class TextToSpeech implements Component {
  private final android.speech.tts.TextToSpeech tts;

  public TextToSpeech(ComponentContainer container) {
    tts = new android.speech.tts.TextToSpeech(container.form(), null);
  }

  public void Speak(String message) {
    // Fires no BeforeSpeaking or AfterSpeaking, unlike App Inventor's.
    tts.speak(message, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, message);
  }
}
