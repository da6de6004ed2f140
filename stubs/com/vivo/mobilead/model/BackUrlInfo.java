// Stand-in for the vivo ad service's back-link setting: it keeps what it is given.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String mBackUrl;
    private final String mBtnName;

    public BackUrlInfo(String backUrl, String btnName) {
        mBackUrl = backUrl;
        mBtnName = btnName;
    }
}
