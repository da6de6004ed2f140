// Stand-in for the vivo ad service's interstitial settings: the builder keeps what it is given.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    private final Builder mBuilder;

    private InterstitialAdParams(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        private final String mPositionId;
        private BackUrlInfo mBackUrlInfo;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            mBackUrlInfo = backUrlInfo;
            return this;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(this);
        }
    }
}
