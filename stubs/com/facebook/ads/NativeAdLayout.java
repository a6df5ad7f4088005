// Stand-in for Meta Audience Network SDK: NativeAdLayout, the frame a rendered native ad goes in.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
