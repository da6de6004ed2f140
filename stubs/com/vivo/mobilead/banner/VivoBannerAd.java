// Stand-in for the vivo ad service's banner: a placeholder view that starts loading as it is made.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final View mView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        mView = StandIn.paint(new TextView(activity), "横幅广告", Color.rgb(0xE6, 0x51, 0x00));
        StandIn.load(activity, listener);
    }

    public View getAdView() {
        return mView;
    }

    public void destroy() {
        StandIn.remove(mView);
    }
}
