// Stand-in for the vivo ad service's request settings: the builder keeps what it is given.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final Builder mBuilder;

    private AdParams(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        private final String mPositionId;
        private int mVideoPolicy;
        private int mNativeExpressWidth;
        private int mNativeExpressHeight;
        private BackUrlInfo mBackUrlInfo;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            mVideoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            mNativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            mNativeExpressHeight = height;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            mBackUrlInfo = backUrlInfo;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
