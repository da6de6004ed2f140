/*
 * Robolectric tests of the privacy flow that MainActivity runs when the game asks. showYinsiLayout
 * shows the consent layer, and its agree button hides the layer and tells the game onAfterYinsi.
 * The second test checks that showYinsi and jumpPrivacyStatement each start PrivacyPolicyActivity,
 * and that the started page shows the privacy_policy string.
 */
package demo;

import static demo.StartTest.idle;
import static demo.StartTest.launch;
import static demo.StartTest.told;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.paydemo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void theGameShowsTheLayerAndAgreeStartsIt() {
        MainActivity activity = launch().get();
        JSBridge.showYinsiLayout();
        idle();
        assertEquals(View.VISIBLE, activity.yinsilayout.getVisibility());

        activity.yinsilayout.findViewById(R.id.agree).performClick();
        // The agree click is checked without an idle, so its effects happen at once.
        assertEquals(List.of("JavaBridgeManager.onAfterYinsi()"), told());
        assertEquals(View.INVISIBLE, activity.yinsilayout.getVisibility());
    }

    @Test
    public void thePolicyPageOpensAndShowsThePolicy() {
        MainActivity activity = launch().get();
        JSBridge.showYinsi();
        JSBridge.jumpPrivacyStatement();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        // getNextStartedActivity takes one intent off the queue per call, so this second read
        // proves a second start.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The page is built from the very intent MainActivity sent.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        ScrollView scroll = (ScrollView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
