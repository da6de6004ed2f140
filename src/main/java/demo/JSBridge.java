/*
 * Each method wraps one activity call in a Runnable, queues it on MainActivity.handler and returns
 * at once, so the call runs later, in the order posted, and nothing comes back to the game from
 * here. The tasks read mMainActivity only when they run, so it must be set by then; a null there
 * throws NullPointerException inside the queued task. A test has to drain that queue before it can
 * see any effect.
 */
package demo;

import android.view.View;

/**
 * The game script calls Java through these static methods. The engine runs them on its own
 * thread, so each one is posted onto the main looper before it reaches the activity.
 */
public class JSBridge {

    /**
     * StartTest expects the launched activity here. Being static, it holds only one, and each
     * queued task uses whichever activity is stored at the moment the task runs.
     */
    public static MainActivity mMainActivity;

    /**
     * callbackId is final so the anonymous Runnable can capture it and hand it on unchanged.
     */
    public static void showBanner(final int callbackId) {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showBanner(callbackId);
            }
        });
    }

    /**
     * JSBridgeTest calls this before any banner has been shown and expects it not to fail.
     */
    public static void hideBanner() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.hideBanner();
            }
        });
    }

    public static void showReward(final int callbackId) {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showReward(callbackId);
            }
        });
    }

    public static void showInterstitial(final int callbackId) {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showInterstitial(callbackId);
            }
        });
    }

    public static void showNativeAd(final int callbackId) {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showNativeAd(callbackId);
            }
        });
    }

    public static void showIconNativeAd(final int callbackId) {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showIconNativeAd(callbackId);
            }
        });
    }

    public static void hideIconNativeAd() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.hideIconNativeAd();
            }
        });
    }

    public static void showYinsi() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showYinsi();
            }
        });
    }

    /**
     * PrivacyTest posts this right after showYinsi and sees two starts of PrivacyPolicyActivity,
     * one for each call.
     */
    public static void jumpPrivacyStatement() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.jumpPrivacyStatement();
            }
        });
    }

    public static void jumpLeisureSubject() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.jumpLeisureSubject();
            }
        });
    }

    /**
     * Sets the view directly instead of calling an activity method, and takes no callback id; the
     * layer's agree button hides it again.
     */
    public static void showYinsiLayout() {
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.yinsilayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
