// Stand-in for the vivo ad service's native express ad: a load hands over a new placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity mActivity;
    private final UnifiedVivoNativeExpressAdListener mListener;

    /**
     * params, with its position id and size, is ignored here, unlike in the vivo SDK.
     */
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        new StandIn.Load(mActivity) {
            @Override
            protected void ready() {
                mListener.onAdReady(new VivoNativeExpressView(mActivity));
            }

            @Override
            protected void failed(int code, String message) {
                mListener.onAdFailed(new VivoAdError(code, message));
            }
        }.start();
    }
}
