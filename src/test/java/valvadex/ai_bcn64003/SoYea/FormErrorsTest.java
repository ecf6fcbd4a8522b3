/*
 * Exercises the forms' failure and dispatch paths under Robolectric. It covers a handler failing
 * when clicked, a component error while a screen is being built, and events registered under an
 * unbound name or sent from the wrong component. It also covers the argument checks Screen1Frame
 * applies when procedures are called directly. Each test launches its own screen, then reads the
 * alert, toast and log shadows to see what was shown or logged.
 */
package valvadex.ai_bcn64003.SoYea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_bcn64003.SoYea.Launcher.viewWithText;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * How the forms report failures, route events and check the arguments of their
 * procedures.
 */
@RunWith(RobolectricTestRunner.class)
public class FormErrorsTest {
  @Test
  public void failingHandlerIsReportedByAnAlertThatEndsTheScreen() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    // Pointing LOL at an asset that doesn't exist makes Button3's Click handler fail when it
    // plays, so dispatchEvent returns false.
    screen.LOL.Source("missing.mp3");
    assertFalse(screen.dispatchEvent(screen.Button3, "Button3", "Click", new Object[0]));

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("missing.mp3"));
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    // The alert alone doesn't end the screen; only its neutral button does.
    assertFalse(screen.isFinishing());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // Idling the main looper runs the work the button click posted, after which the screen is
    // finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailErrorWhileBuildingTheScreenIsReportedByItsType() {
    // The thunk is swapped after buildActivity and before setup(), since setup() is what builds
    // the screen.
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class);
    // The screen's properties set Button1's instead, before Button1 exists.
    Screen1.initScreenThunk = Screen1.initButton1BThunk;
    Screen1 screen = controller.setup().get();

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Unknown Component", shadowOf(alert).getTitle().toString());
    assertEquals("There is no component named Button1", shadowOf(alert).getMessage().toString());
    // Even after the build error, the static Screen1 field refers to this instance.
    assertSame(screen, Screen1.Screen1);
  }

  @Test
  public void eventUnderAnUnboundNameIsUnregistered() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // This click dispatches with Ghost still unbound, and the registration under that name is
    // expected to be dropped here.
    viewWithText(screen, "I Dare You").performClick();
    // Were Ghost still registered, binding it to I_Dare_You would run the handler twice a click.
    screen.addToFormEnvironment(kawa.lib.misc.string$To$Symbol("Ghost"), screen.I_Dare_You);
    screen.addToFormEnvironment(kawa.lib.misc.string$To$Symbol("Ghost$Click"), screen.I_Dare_You$Click);
    // The first click's toast is cleared so the count covers only the second click: one toast
    // means the handler ran once.
    ShadowToast.reset();
    viewWithText(screen, "I Dare You").performClick();
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void eventFromAnotherObjectThanTheBoundOneIsIgnored() throws Exception {
    Screen1 screen = (Screen1) Launcher.launch();
    // The component passed is not the one bound to Button1, so Button1's handler doesn't run. The
    // real Button1 click right after still finishes the screen.
    assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
    assertFalse(screen.isFinishing());
    viewWithText(screen, "Dont Press Me").performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void proceduresCheckTheirArguments() throws Throwable {
    Screen1 screen = (Screen1) Launcher.launch();
    // With a Symbol, lookup-in-form-environment returns the component bound to it.
    assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.SYM_BUTTON1));
    WrongType wrongType = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
    assertTrue(wrongType.getMessage().startsWith("Argument #1 (Button1) to 'lookup-in-form-environment'"));
    // A null fourth argument fails the Object[] check, and WrongType names it as argument #4 of
    // dispatchEvent.
    wrongType = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", null));
    assertTrue(wrongType.getMessage().startsWith("Argument #4 (null) to 'dispatchEvent'"));
    // lookup-in-form-environment has no zero-argument form, so the call falls to ModuleBody, which
    // the test expects to throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply0());
  }

  @Test
  public void sendErrorHandsItsTextToRetValManager() throws Throwable {
    Screen1 screen = (Screen1) Launcher.launch();
    screen.send$Mnerror.apply1("Something broke");
    // The text is expected as the first log entry under the RetValManager tag.
    assertEquals("Something broke", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }
}
