// Stand-in for the vivo ad service's callbacks of its banner and interstitial ads.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdReady();

    void onAdClick();

    void onAdClosed();

    void onAdFailed(VivoAdError error);

    void onAdShow();
}
