/*
 * Checks the events that open AppleCore or play sounds on Screen1: a key that moves the slider, a
 * click on the hidden Republic button, and readings sent through Launcher.sense. Each test
 * launches a fresh Screen1, reads the screen it started from the shadow's next started activity,
 * and builds it with Launcher.open. The last test drives pause and resume through the
 * instrumentation, so sensor readings reach Screen1 only while it is resumed.
 */
package valvadex.ai_bcn64003.SoYea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_bcn64003.SoYea.ButtonsTest.assertPlays;
import static valvadex.ai_bcn64003.SoYea.Launcher.viewWithText;

import android.app.Instrumentation;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.KeyEvent;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The slider and the hidden Republic button open AppleCore; shaking the phone and
 * the proximity sensor play sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationAndSensorsTest {
  private static void assertOpensAppleCore(Screen1 screen) throws Exception {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals("valvadex.ai_bcn64003.SoYea.AppleCore", intent.getComponent().getClassName());
    // Building the opened screen shows the intent names an activity that starts, not just a class
    // name.
    assertEquals("AppleCore", Launcher.open(intent).getTitle().toString());
  }

  @Test
  public void sliderMovedByTheUserOpensAppleCore() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    // Setting the thumb from code opens nothing; the key press below is what opens AppleCore.
    screen.Slider1.ThumbPosition(3);
    assertNull(shadowOf(screen).getNextStartedActivity());

    SeekBar slider = ReflectionHelpers.getField(screen.Slider1, "view");
    // The right key moves the thumb as a user does, which runs Slider1's PositionChanged handler.
    slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    assertOpensAppleCore(screen);
  }

  @Test
  public void hiddenRepublicButtonOpensAppleCoreWhenClicked() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    // The view is GONE, as ScreensTest shows, but performClick still runs its handler.
    viewWithText(screen, "The Republic Minecraft Server").performClick();
    assertOpensAppleCore(screen);
  }

  @Test
  public void shakingThePhonePlaysFart() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    // A reading of 0, 0, 9.8 has no sideways force, so no shake is sensed and Fart never gets a
    // player.
    Launcher.sense(screen, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.8f);
    assertNull(ReflectionHelpers.getField(screen.Fart, "player"));

    // With 20 and 15 on the x and y axes, the Shaking handler plays Fart.
    Launcher.sense(screen, Sensor.TYPE_ACCELEROMETER, 20, 15, 9.8f);
    assertPlays(screen, screen.Fart, "FartSoundEffect.mp3");
  }

  @Test
  public void proximityChangePlaysHiNess() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    Launcher.sense(screen, Sensor.TYPE_PROXIMITY, 0);
    assertPlays(screen, screen.Hi_ness, "SpongeBobHihowareyaSoundEffect.mp3");
  }

  /**
   * The host pauses Screen1 when it opens AppleCore, and resumes it when AppleCore is gone.
   */
  @Test
  public void sensorsReachScreen1OnlyWhileItIsInFront() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    Instrumentation host = InstrumentationRegistry.getInstrumentation();
    viewWithText(screen, "The Republic Minecraft Server").performClick();
    // The pause is driven by hand, as the host would do when AppleCore comes to the front.
    host.callActivityOnPause(screen);
    Form appleCore = Launcher.open(shadowOf(screen).getNextStartedActivity());
    Launcher.sense(appleCore, Sensor.TYPE_ACCELEROMETER, 20, 15, 9.8f);
    Launcher.sense(appleCore, Sensor.TYPE_PROXIMITY, 0);
    // No alert is shown and neither of Screen1's sounds got a player, so the readings reached no
    // Screen1 handler.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertNull(ReflectionHelpers.getField(screen.Fart, "player"));
    assertNull(ReflectionHelpers.getField(screen.Hi_ness, "player"));

    // Once AppleCore is finished and Screen1 resumed, the same shake reaches Screen1 again and
    // plays Fart.
    appleCore.finish();
    host.callActivityOnResume(screen);
    Launcher.sense(screen, Sensor.TYPE_ACCELEROMETER, 20, 15, 9.8f);
    assertPlays(screen, screen.Fart, "FartSoundEffect.mp3");
  }
}
