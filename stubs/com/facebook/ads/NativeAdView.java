// Stand-in for Meta Audience Network SDK: NativeAdView, which renders a loaded native ad as a
// plain view that shows "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText("Ad");
        // Only the button color is used, as the text color; Audience Network's rendered ad also
        // applies the border and text colors.
        view.setTextColor(attributes.buttonColor);
        return view;
    }
}
