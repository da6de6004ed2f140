package demo;

import static demo.StartTest.idle;
import static demo.StartTest.launch;
import static demo.StartTest.told;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.paydemo.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The game's ad calls, made as the game makes them. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = launch().get();
    }

    private void goOffline() {
        // With no active network, the next ad load fails.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void closeAd() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void bannerShowsInItsContainerAndHides() {
        // Hiding before any banner exists must not fail.
        JSBridge.hideBanner();
        idle();

        JSBridge.showBanner(1);
        idle();
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        assertEquals(1, activity.bannerView.getChildCount());
        // The child must be the activity's BanneradView itself.
        assertSame(activity.BanneradView, activity.bannerView.getChildAt(0));

        JSBridge.hideBanner();
        idle();
        assertEquals(0, activity.bannerView.getChildCount());
    }

    @Test
    public void rewardedVideoRewardsThenResumesTheGame() {
        JSBridge.showReward(1);
        idle();
        // The reward comes as soon as the dialog shows, so onRewarded is told before any close.
        assertEquals(List.of("JavaBridgeManager.onRewarded(1)"), told());
        closeAd();
        assertEquals(List.of("JavaBridgeManager.onRewarded(1)", "JavaBridgeManager.onAfterShowAd(1)"), told());

        goOffline();
        JSBridge.showReward(1);
        idle();
        // Offline, the failed load tells the game nothing, so the count stays at the 2 messages
        // from before.
        assertEquals(2, told().size());
    }

    @Test
    public void interstitialTellsTheGameItsShowAndClose() {
        JSBridge.showInterstitial(1);
        idle();
        assertEquals(List.of("JavaBridgeManager.onBeforeShowAd(1)", "JavaBridgeManager.onRenderSuccess(1)"), told());
        closeAd();
        // Index 2, because the close follows the two messages sent on show.
        assertEquals("JavaBridgeManager.onInterstitialClose(1)", told().get(2));

        goOffline();
        JSBridge.showInterstitial(1);
        idle();
        // Offline, the interstitial reports dismissed and then afterShowAd, at indexes 3 and 4
        // after the three earlier messages.
        assertEquals(List.of("JavaBridgeManager.onDismissed(1)", "JavaBridgeManager.onAfterShowAd(1)"), told().subList(3, 5));
    }

    @Test
    public void nativeAdShowsOneAdAndItsCloseButtonHidesTheLayer() {
        JSBridge.showNativeAd(1);
        // Two queued calls must still leave only one ad view in NativeImage.
        JSBridge.showNativeAd(1);
        idle();
        assertEquals(View.VISIBLE, activity.activity_native.getVisibility());
        assertEquals(1, activity.NativeImage.getChildCount());

        ViewGroup layer = activity.activity_native;
        // Child 1 of the layer is taken as its close button. The click runs its listener at once,
        // so the checks need no idle.
        layer.getChildAt(1).performClick();
        assertEquals(List.of("JavaBridgeManager.onAfterShowAd(1)"), told());
        assertEquals(View.INVISIBLE, layer.getVisibility());
        assertEquals(0, activity.NativeImage.getChildCount());

        goOffline();
        JSBridge.showNativeAd(1);
        idle();
        // Offline, no message is added to the two so far, and the layer stays hidden.
        assertEquals(2, told().size());
        assertEquals(View.INVISIBLE, layer.getVisibility());
    }

    @Test
    public void floatingIconShowsOnTheActivityAndHides() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        JSBridge.showIconNativeAd(1);
        idle();
        // 5 is the 4 children that content has after launch (see StartTest) plus the icon, which
        // addContentView lays on top. Hiding brings the count back to 4.
        assertEquals(5, content.getChildCount());

        JSBridge.hideIconNativeAd();
        idle();
        assertEquals(4, content.getChildCount());
    }
}
