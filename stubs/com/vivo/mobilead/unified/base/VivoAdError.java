// Stand-in for the vivo ad service's error: a code and a message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int mCode;
    private final String mMessage;

    public VivoAdError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getErrorCode() {
        return mCode;
    }

    public String getErrorMsg() {
        return mMessage;
    }

    @Override
    public String toString() {
        return mCode + ": " + mMessage;
    }
}
