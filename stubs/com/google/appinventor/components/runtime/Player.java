// Stand-in for the App Inventor component library, which no registry serves: only what the game2 screen calls.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a sound asset of the app.
 */
public class Player implements Component {
  private final Form form;
  private MediaPlayer player;
  private float volume = 1;

  public Player(ComponentContainer container) { form = container.$form(); }

  public void Source(String asset) throws IOException {
    if (player != null)
      player.release();
    player = new MediaPlayer();
    try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
      player.setDataSource(file);
    }
    player.prepare();
    player.setVolume(volume, volume);
  }

  /**
   * 0 to 100.
   */
  public void Volume(int volume) {
    this.volume = volume / 100f;
    if (player != null)
      player.setVolume(this.volume, this.volume);
  }

  public void Start() { player.start(); }

  /**
   * Stops playing and prepares the player again, so that Start plays from the beginning.
   */
  public void Stop() throws IOException {
    player.stop();
    player.prepare();
  }
}
