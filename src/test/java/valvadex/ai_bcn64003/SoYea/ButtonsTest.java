/*
 * Launches the app through Launcher for each test, clicks one button found by its visible text,
 * and checks what Robolectric's shadows recorded. That is a screen finishing with a result extra,
 * spoken text, a toast, or a sound's player started on its asset. The last test launches Screen1
 * first, then opens AppleCore from an explicit intent and clicks there.
 */
package valvadex.ai_bcn64003.SoYea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_bcn64003.SoYea.Launcher.viewWithText;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each button's handler does its work when the button is clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
  /**
   * The sound's player was started on that asset.
   */
  static void assertPlays(Form screen, Sound sound, String asset) throws Exception {
    // The Sound component keeps its MediaPlayer in a private field read by reflection; for a sound
    // never played it is null.
    MediaPlayer player = ReflectionHelpers.getField(sound, "player");
    assertTrue(shadowOf(player).isReallyPlaying());
    // Both data sources are built from the same asset's descriptor, so the check holds only if the
    // player was given exactly that asset file. try-with-resources closes the descriptor
    // afterwards.
    try (AssetFileDescriptor file = screen.getAssets().openFd(asset)) {
      assertEquals(DataSource.toDataSource(file), shadowOf(player).getDataSource());
    }
  }

  @Test
  public void button1ClosesTheScreenWithItsText() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    viewWithText(screen, "Dont Press Me").performClick();
    assertTrue(screen.isFinishing());
    // Button1's handler hands its text back in the result intent's "result" extra as the screen
    // finishes.
    Intent result = shadowOf(screen).getResultIntent();
    assertEquals("App Is Closed, Reopen For More Fun :)", result.getStringExtra("result"));
  }

  @Test
  public void button2SpeaksHiBrah() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    viewWithText(screen, "Other button not to press").performClick();
    // The component's Android engine sits in its private tts field, whose shadow keeps the last
    // text spoken.
    android.speech.tts.TextToSpeech tts = ReflectionHelpers.getField(screen.TextToSpeech1, "tts");
    assertEquals("Hi Brah", shadowOf(tts).getLastSpokenText());
  }

  @Test
  public void button3PlaysLol() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    viewWithText(screen, "Mabye Press Me?????").performClick();
    assertPlays(screen, screen.LOL, "KSI-LOLSoundEffect-FreeDownload.mp3");
  }

  @Test
  public void button4PlaysDoit() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    viewWithText(screen, "Ummmmm").performClick();
    assertPlays(screen, screen.DOIT, "DOITJUSTDOITSoundEffect-FreeDownload.mp3");
  }

  @Test
  public void iDareYouShowsItsNotice() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    viewWithText(screen, "I Dare You").performClick();
    assertEquals("Why did you press me?", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void goodJamsPlaysSz() throws Exception {
    // The launch is kept for the sensors and media info it sets up, so AppleCore's player can take
    // its asset. AppleCore itself is then opened by class name.
    Launcher.launch();
    AppleCore screen = (AppleCore) Launcher.open(new Intent().setClassName("valvadex.ai_bcn64003.SoYea", "valvadex.ai_bcn64003.SoYea.AppleCore"));
    viewWithText(screen, "Good Jams").performClick();
    assertPlays(screen, screen.SZ, "Szechuan_Sauce(3)(1).mp3");
  }
}
