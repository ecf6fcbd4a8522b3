// Stand-in for the component runtime that the screens were compiled against, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Sound implements Component {
  private final Form form;
  private String source;
  private MediaPlayer player;

  public Sound(ComponentContainer container) {
    form = container.form();
  }

  public void Source(String source) {
    this.source = source;
  }

  /**
   * Plays the asset that Source names from its start.
   */
  public void Play() throws IOException {
    // Every call restarts the sound, with no MinimumInterval wait as in App Inventor's Sound.
    if (player != null) {
      player.release();
    }
    player = new MediaPlayer();
    try (AssetFileDescriptor asset = form.getAssets().openFd(source)) {
      player.setDataSource(asset);
    }
    player.prepare();
    player.start();
  }
}
