// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt here): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;

    public LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
