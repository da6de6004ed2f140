// Stand-in for the vivo ad service's floating icon: a small placeholder laid on top of the activity.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final Activity mActivity;
    private final UnifiedVivoFloatIconAdListener mListener;
    private View mIcon;

    /**
     * params is ignored here, while the vivo SDK requests the icon ad for its position id.
     */
    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        new StandIn.Load(mActivity) {
            @Override
            protected void ready() {
                mListener.onAdReady();
            }

            @Override
            protected void failed(int code, String message) {
                mListener.onAdFailed(new VivoAdError(code, message));
            }
        }.start();
    }

    public void showAd(Activity activity) {
        mIcon = StandIn.paint(new TextView(activity), "图标广告", Color.rgb(0x00, 0x60, 0x64));
        activity.addContentView(mIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mListener.onAdShow();
    }

    public void destroy() {
        StandIn.remove(mIcon);
    }
}
