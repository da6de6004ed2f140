/*
 * Shared helpers for the other Robolectric tests, plus one test of startup. launch builds
 * MainActivity from the package's launcher intent, idle drains the main looper, and logged and
 * told read the messages captured by ShadowLog. The startup test checks the view tree, the
 * JSBridge link and the game URL, and that pause and resume reach the engine.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the launcher entry points anywhere other than demo.MainActivity.
        assertEquals("demo.MainActivity", intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the returned controller
        // holds a resumed, visible activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Runs what is posted on the main looper, as the game's calls and the ad answers are. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the messages logged under the given tag, oldest first. ShadowLog is reset between
     * tests, so each test sees only its own messages.
     */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game was told. */
    static List<String> told() {
        return logged(ConchJNI.TAG);
    }

    @Test
    public void startShowsTheGameUnderItsOverlays() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // There are four children. MainActivity.view is at index 1, the native layer at 2 and the
        // consent layer at 3; index 0 is left unchecked here.
        assertEquals(4, content.getChildCount());
        assertSame(MainActivity.view, content.getChildAt(1));
        assertSame(activity.bannerView, MainActivity.view.findViewById(com.example.paydemo.R.id.bannerView));
        assertSame(activity.activity_native, content.getChildAt(2));
        assertSame(activity.yinsilayout, content.getChildAt(3));
        assertEquals(View.INVISIBLE, activity.activity_native.getVisibility());
        assertEquals(View.INVISIBLE, activity.yinsilayout.getVisibility());
        assertSame(activity, JSBridge.mMainActivity);
        // The engine's first log line names the game URL it was started with.
        assertTrue(logged(GameEngine.TAG).get(0).contains("gameUrl=http://stand.alone.version/index.js"));

        controller.pause().resume();
        List<String> engine = logged(GameEngine.TAG);
        // pause and then resume must be the last two engine messages.
        assertEquals(List.of("pause", "resume"), engine.subList(engine.size() - 2, engine.size()));
    }
}
