// Stand-in for the vivo ad service's error of its older ad types.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String message) {
        super(code, message);
    }
}
