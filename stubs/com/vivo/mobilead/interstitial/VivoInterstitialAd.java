// Stand-in for the vivo ad service's interstitial: a placeholder shown in a dialog with a close button.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Activity mActivity;
    private final IAdListener mListener;

    /**
     * params is ignored here, while the vivo SDK requests the ad for its position id.
     */
    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void load() {
        StandIn.load(mActivity, mListener);
    }

    public void showAd() {
        StandIn.showDialog(mActivity, "插屏广告", Color.rgb(0x0D, 0x47, 0xA1), new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mListener.onAdShow();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onAdClosed();
            }
        });
    }
}
