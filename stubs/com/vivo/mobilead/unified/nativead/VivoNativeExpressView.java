// Stand-in for the vivo ad service's native express ad view: a placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    private MediaListener mMediaListener;

    public VivoNativeExpressView(Context context) {
        super(context);
        StandIn.paint(this, "原生模板广告", Color.rgb(0x4A, 0x14, 0x8C));
    }

    /**
     * Kept but never called, unlike the SDK, which reports video events to it.
     */
    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    public void destroy() {
        StandIn.remove(this);
    }
}
