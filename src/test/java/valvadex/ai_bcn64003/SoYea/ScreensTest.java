/*
 * Checks the state each screen starts in, read from the views and components Robolectric built.
 * For Screen1 that is the title, window background, table layout, visibility, slider range and
 * colors, sound sources and app metadata. For AppleCore it is the title bar, the image background,
 * text colors and its sound. Views are found by their text through Launcher.viewWithText or by
 * reflection on a component's private view field. Colors are compared as packed ARGB ints.
 */
package valvadex.ai_bcn64003.SoYea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_bcn64003.SoYea.Launcher.viewWithText;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each screen opens with what its blocks set.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  private static int background(Form screen) {
    // The cast throws ClassCastException if the window background is not a plain color.
    return ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor();
  }

  private static void assertInTable(TableLayout table, TextView button, int column, int row) {
    // A button's row is the index of its TableRow parent in the table, and its column comes from
    // its TableRow.LayoutParams; the button in the second row's first cell gives row 1, column 0.
    assertEquals(row, table.indexOfChild((View) button.getParent()));
    assertEquals(column, ((TableRow.LayoutParams) button.getLayoutParams()).column);
  }

  @Test
  public void screen1OpensFromTheLauncher() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    assertEquals("Happy Joy Joy", screen.getTitle().toString());
    assertEquals(0xFFFFC800, background(screen));
    // The form's root layout sits inside a ScrollView.
    assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);

    TableLayout table = ReflectionHelpers.getField(screen.TableArrangement1, "view");
    assertInTable(table, viewWithText(screen, "Dont Press Me"), 0, 0);
    assertInTable(table, viewWithText(screen, "Other button not to press"), 1, 0);
    assertInTable(table, viewWithText(screen, "Mabye Press Me?????"), 0, 1);
    assertInTable(table, viewWithText(screen, "Ummmmm"), 1, 1);
    assertEquals(View.VISIBLE, viewWithText(screen, "I Dare You").getVisibility());
    assertEquals(View.GONE, viewWithText(screen, "The Republic Minecraft Server").getVisibility());

    SeekBar slider = ReflectionHelpers.getField(screen.Slider1, "view");
    // Launcher divides these by 100, so a minimum of 200 and progress of 600 print as 2.0 and 6.0.
    assertEquals(200, slider.getMin());
    assertEquals(600, slider.getProgress());
    assertEquals(300, slider.getLayoutParams().width);
    assertEquals(0xFF00FF00, slider.getProgressTintList().getDefaultColor());
    assertEquals(0xFFFF0000, slider.getProgressBackgroundTintList().getDefaultColor());
    assertEquals(0, viewWithText(screen, "Slide For Wowness And Wave For Hi'ness").getPaddingLeft());

    assertEquals("FartSoundEffect.mp3", ReflectionHelpers.getField(screen.Fart, "source"));
    assertEquals("DOITJUSTDOITSoundEffect-FreeDownload.mp3", ReflectionHelpers.getField(screen.DOIT, "source"));
    assertEquals("KSI-LOLSoundEffect-FreeDownload.mp3", ReflectionHelpers.getField(screen.LOL, "source"));
    assertEquals("SpongeBobHihowareyaSoundEffect.mp3", ReflectionHelpers.getField(screen.Hi_ness, "source"));
    // Components with no property checked here are only required to exist.
    assertNotNull(screen.Trol);
    assertNotNull(screen.TextToSpeech1);
    assertNotNull(screen.TextToSpeech2);
    assertNotNull(screen.AccelerometerSensor1);
    assertNotNull(screen.OrientationSensor1);
    assertNotNull(screen.ProximitySensor1);
    assertNotNull(screen.Notifier1);
    assertEquals("Happy Joy Joy", screen.appName);
    assertEquals("Happy Joy Joy", screen.aboutScreen);
    assertEquals("HappyJoyJoy.png", screen.icon);
    assertEquals(9, screen.versionCode);
    assertEquals("3", screen.versionName);
  }

  @Test
  public void appleCoreOpensFromAnIntentNamingIt() throws Exception {
    // The screen is opened directly, without launch(), so no sensors or media info are set up;
    // nothing here plays a sound.
    AppleCore screen = (AppleCore) Launcher.open(new Intent().setClassName("valvadex.ai_bcn64003.SoYea", "valvadex.ai_bcn64003.SoYea.AppleCore"));
    assertEquals("AppleCore", screen.getTitle().toString());
    assertEquals(0xFFFFEB3B, background(screen));
    View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // The first child of the root layout must have a bitmap background.
    assertTrue(((ViewGroup) content).getChildAt(0).getBackground() instanceof BitmapDrawable);
    // The action bar container is found through the platform's id name, and its private
    // mBackground holds the title bar's color.
    View titleBar = screen.getWindow().getDecorView().findViewById(screen.getResources().getIdentifier("action_bar_container", "id", "android"));
    assertEquals(0xFFFFEB3B, ((ColorDrawable) ReflectionHelpers.getField(titleBar, "mBackground")).getColor());

    // assertSame makes sure the Good Jams view is Button1's own view and not another widget with
    // the same text.
    assertSame(ReflectionHelpers.getField(screen.Button1, "view"), viewWithText(screen, "Good Jams"));
    assertEquals(0xFFE91E63, viewWithText(screen, "Shamelesly pluging minecraft 1.12.2 Server").getCurrentTextColor());
    assertEquals(0xFF03A9F4, viewWithText(screen, "play.blockserver.example").getCurrentTextColor());
    assertEquals("Szechuan_Sauce(3)(1).mp3", ReflectionHelpers.getField(screen.SZ, "source"));
  }
}
