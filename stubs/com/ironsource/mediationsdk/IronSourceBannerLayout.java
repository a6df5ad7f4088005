// Stand-in for ironSource mediation SDK: IronSourceBannerLayout, the banner; a plain view that shows "Ad".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Unlike the SDK's banner layout, a FrameLayout holding the network's ad view, this TextView only
 * shows fixed text.
 */
public class IronSourceBannerLayout extends TextView {
    private final ISBannerSize size;
    private BannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
        setText("Ad");
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    void deliver(IronSourceError error) {
        if (listener == null) return;
        if (error == null) listener.onBannerAdLoaded();
        else listener.onBannerAdLoadFailed(error);
    }

    void destroy() {
        listener = null;
        setText("");
    }
}
