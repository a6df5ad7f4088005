// Stand-in for Google Mobile Ads (AdMob) SDK: AdError.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(String message) {
        this(0, message);
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
