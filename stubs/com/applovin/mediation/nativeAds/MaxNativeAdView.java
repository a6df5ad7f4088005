// Stand-in for AppLovin MAX: MaxNativeAdView, a rendered native ad: a plain view that shows "Ad",
// with a call-to-action button and an options slot.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final LinearLayout mainView;
    private final Button callToActionButton;
    private final FrameLayout optionsContentViewGroup;

    MaxNativeAdView(Context context) {
        super(context);
        mainView = new LinearLayout(context);
        TextView title = new TextView(context);
        // The title is fixed here, while a MAX native ad view is filled with the loaded ad's own
        // title, body and media.
        title.setText("Ad");
        callToActionButton = new Button(context);
        optionsContentViewGroup = new FrameLayout(context);
        mainView.addView(title);
        mainView.addView(callToActionButton);
        mainView.addView(optionsContentViewGroup);
        addView(mainView);
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }

    public View getMainView() {
        return mainView;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }
}
