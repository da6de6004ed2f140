/*
 * Robolectric tests of MainActivity's Back key. answer presses Back, expects the key to be
 * consumed and a dialog to show, then clicks one button and drains the main looper. The negative
 * button must leave the activity running and the positive one must finish it. Any other key must
 * go unhandled and open no dialog.
 */
package demo;

import static demo.StartTest.idle;
import static demo.StartTest.launch;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private static void answer(MainActivity activity, int button) {
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Drained so that anything the click posted has run before isFinishing is checked.
        idle();
    }

    @Test
    public void backAsksAndOnlyConfirmLeaves() {
        MainActivity activity = launch().get();
        answer(activity, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        answer(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherKeyGoesToTheDefaultHandling() {
        MainActivity activity = launch().get();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
