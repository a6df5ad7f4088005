// Stand-in for Meta Audience Network SDK: NativeAdViewAttributes, the colors of a rendered native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    int buttonColor;
    int buttonBorderColor;
    int buttonTextColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        buttonBorderColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }
}
