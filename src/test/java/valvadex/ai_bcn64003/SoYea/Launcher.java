/*
 * Runs the app as a command-line program. main puts its arguments in the actions system property
 * and runs the start test through JUnitCore, so Robolectric supplies the Android environment.
 * start launches the app's launcher activity and prints its view tree and non-visible components.
 * It then uses each named public component field and prints what the shadows recorded, going on
 * with whichever screen the action opened. The other test classes reuse launch, open, sense and
 * viewWithText.
 */
package valvadex.ai_bcn64003.SoYea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ProximitySensor;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextToSpeech;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric, as the Android host, opens the app the way Android's launcher does and
 * this prints what the screen shows. Each component named on the command line is then used as a
 * person would (a button clicked, the slider moved a step, the phone shaken, a hand waved over the
 * proximity sensor) and what the host recorded is printed; a screen that another one opens is
 * started and used from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  /**
   * Players already reported. Set.add returns false for them, so a player is printed only once
   * over the whole run, even if it plays again later.
   */
  private static final Set<MediaPlayer> startedPlayers = new HashSet<>();

  public static void main(String[] args) {
    // JUnitCore creates the test class itself, so the names travel through a system property that
    // start splits on whitespace again.
    System.setProperty("actions", String.join(" ", args));
    Result result = new JUnitCore().run(Launcher.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    // A failing action prints its trace and makes the exit status 1.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * The activity that the launcher's intent for this app names, started on a device with an
   * accelerometer and a proximity sensor, whose sounds can be played.
   */
  static Form launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // The two sensor types are registered before the activity starts, so the screen's
    // accelerometer and proximity components find a default sensor of each type.
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
    // Every data source gets an empty MediaInfo, so the MediaPlayer shadow has media info for
    // whatever asset a sound sets.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    // The launch intent names the app's launcher activity, which open then starts by class name.
    return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
  }

  /**
   * Starts the activity that the intent names, as the host does.
   */
  static Form open(Intent intent) throws Exception {
    // The named class is loaded and must be an Activity and a Form, or asSubclass or the cast
    // throws. setup() then takes the activity through create, start and resume.
    Class<?> screen = Class.forName(intent.getComponent().getClassName());
    return (Form) Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
  }

  /**
   * Sends one reading to the listeners of the device's sensor of that type.
   */
  static void sense(Context context, int type, float... values) {
    SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // One reading goes only to listeners of the default sensor of that type; the sensor comes from
    // launch(), so a context without it has none to send to.
    Sensor sensor = sensors.getDefaultSensor(type);
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
  }

  /**
   * The first view in the activity that shows this text.
   */
  static TextView viewWithText(Activity activity, String text) {
    return find(activity.findViewById(android.R.id.content), text);
  }

  private static TextView find(View view, String text) {
    // contentEquals compares the characters of whatever CharSequence getText returns.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    // The search is depth-first with children in order, so when two views show the same text the
    // one reached first wins; it returns null when none matches.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void start() throws Exception {
    Form screen = launch();
    show(screen);
    // With no actions the property is empty, and "".split gives a single empty string, which the
    // isEmpty check skips.
    for (String name : System.getProperty("actions", "").trim().split("\\s+")) {
      if (!name.isEmpty()) {
        System.out.println("\n> " + name);
        // The name must be a public field of the current screen's class, or getField throws and
        // the run fails.
        use(screen, screen.getClass().getField(name).get(screen));
        // The current screen changes here when the action opened another one.
        screen = report(screen);
      }
    }
  }

  private static void use(Form screen, Object component) {
    // Slider is checked before AndroidViewComponent because it has a view too and would otherwise
    // be clicked instead of moved.
    if (component instanceof Slider) {
      View bar = ReflectionHelpers.getField(component, "view");
      // A right key press moves the seek bar's thumb by one step, the way a user's input does.
      bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    } else if (component instanceof AndroidViewComponent) {
      ((View) ReflectionHelpers.getField(component, "view")).performClick();
    } else if (component instanceof AccelerometerSensor) {
      // 20 on both the x and y axes, with gravity on z, is a strong sideways reading;
      // NavigationAndSensorsTest shows that 0, 0, 9.8 alone doesn't count as a shake.
      sense(screen, Sensor.TYPE_ACCELEROMETER, 20, 20, 9.8f);
    } else if (component instanceof ProximitySensor) {
      // A distance of 0 is a hand over the sensor.
      sense(screen, Sensor.TYPE_PROXIMITY, 0);
    } else {
      throw new IllegalArgumentException(component + " is not a button, a slider or a sensor");
    }
  }

  private static void show(Form screen) throws Exception {
    // The window background must be a ColorDrawable. Its color prints in hex, so 0xFFFFC800 shows
    // as ffffc800.
    int background = ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor();
    System.out.println(screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\", background " + Integer.toHexString(background));
    // Only the first child of the content frame is printed, with its tree indented two more spaces
    // per level.
    show(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ");
    for (Field field : screen.getClass().getFields()) {
      Object component = field.get(screen);
      // Components without a view are listed separately as not visible, and Sounds also show their
      // source asset.
      if (component instanceof Component && !(component instanceof AndroidViewComponent)) {
        String source = component instanceof Sound ? ", source " + ReflectionHelpers.getField(component, "source") : "";
        System.out.println("  (not visible) " + field.getName() + ": " + component.getClass().getSimpleName() + source);
      }
    }
  }

  private static void show(View view, String indent) {
    String line = indent + view.getClass().getSimpleName();
    if (view instanceof TextView) {
      line += " \"" + ((TextView) view).getText() + "\"";
    }
    if (view instanceof SeekBar) {
      SeekBar bar = (SeekBar) view;
      // The values are divided by 100, so a minimum of 200 and progress of 600 print as "from 2.0"
      // and "thumb at 6.0".
      line += " from " + bar.getMin() / 100f + " to " + bar.getMax() / 100f + ", thumb at " + bar.getProgress() / 100f;
    }
    if (view.getLayoutParams() instanceof TableRow.LayoutParams) {
      // Views placed in a table show the column their TableRow.LayoutParams hold.
      line += ", column " + ((TableRow.LayoutParams) view.getLayoutParams()).column;
    }
    // Anything not VISIBLE, whether INVISIBLE or GONE, is marked hidden, and its children are
    // still printed.
    System.out.println(line + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      show(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }

  /**
   * Prints what the last action did, and gives the screen that is shown now.
   */
  private static Form report(Form screen) throws Exception {
    if (ShadowToast.getTextOfLatestToast() != null) {
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
      // Resetting keeps a toast from being printed again after the next action.
      ShadowToast.reset();
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The latest alert is printed while it shows, so one left open appears in every later report.
    if (alert != null && alert.isShowing()) {
      System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }
    for (Field field : screen.getClass().getFields()) {
      Object component = field.get(screen);
      if (component instanceof TextToSpeech) {
        android.speech.tts.TextToSpeech tts = ReflectionHelpers.getField(component, "tts");
        if (shadowOf(tts).getLastSpokenText() != null) {
          System.out.println(field.getName() + " says: " + shadowOf(tts).getLastSpokenText());
          // Clearing the spoken text keeps a phrase from being printed again.
          shadowOf(tts).clearLastSpokenText();
        }
      }
      // A sound never played has no player yet and is skipped.
      MediaPlayer player = component instanceof Sound ? ReflectionHelpers.getField(component, "player") : null;
      if (player != null && shadowOf(player).isReallyPlaying() && startedPlayers.add(player)) {
        System.out.println(field.getName() + " plays " + ReflectionHelpers.getField(component, "source"));
      }
    }
    if (screen.isFinishing()) {
      // The result intent is null when the screen finishes without one, and then "null" is
      // printed.
      Intent result = shadowOf(screen).getResultIntent();
      System.out.println("the screen closes, handing back: " + (result == null ? null : result.getStringExtra("result")));
    }
    // getNextStartedActivity takes the intent off the shadow's queue, so each started screen is
    // opened once; with none, the same screen stays current.
    Intent next = shadowOf(screen).getNextStartedActivity();
    if (next == null) {
      return screen;
    }
    System.out.println("opens " + next.getComponent().getClassName() + "\n");
    // The opened screen is used for all later actions; the old one is left as it is.
    Form opened = open(next);
    show(opened);
    return opened;
  }
}
