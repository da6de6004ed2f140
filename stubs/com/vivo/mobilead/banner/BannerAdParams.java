// Stand-in for the vivo ad service's banner settings: the builder keeps what it is given.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    private final Builder mBuilder;

    private BannerAdParams(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        private final String mPositionId;
        private int mRefreshIntervalSeconds;
        private BackUrlInfo mBackUrlInfo;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            mRefreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            mBackUrlInfo = backUrlInfo;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
