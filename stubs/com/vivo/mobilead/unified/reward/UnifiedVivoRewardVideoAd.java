// Stand-in for the vivo ad service's rewarded video: a placeholder shown in a dialog with a close
// button, counted as watched once it shows.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Activity mActivity;
    private final UnifiedVivoRewardVideoAdListener mListener;
    private MediaListener mMediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Stored but never called here, while the SDK reports video progress to it.
     */
    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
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
        StandIn.showDialog(activity, "激励视频广告", Color.rgb(0xB7, 0x1C, 0x1C), new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mListener.onAdShow();
                // Unlike the vivo SDK, which verifies the reward after the video plays, this stub
                // rewards as soon as the ad shows.
                mListener.onRewardVerify();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onAdClose();
            }
        });
    }
}
