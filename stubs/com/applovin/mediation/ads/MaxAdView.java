// Stand-in for AppLovin MAX: MaxAdView, the banner; a plain view that shows "Ad".
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends TextView {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setText("Ad");
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        // Stored but never read here, unlike the MAX SDK, whose banner sends its extra parameters
        // with the ad request.
        extraParameters.put(key, value);
    }

    /** The result is posted on the main thread. */
    public void loadAd() {
        MaxError error = MaxError.forAdUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (error == null) listener.onAdLoaded(new MaxAd(adUnitId));
            else listener.onAdLoadFailed(adUnitId, error);
        });
    }

    /** A destroyed banner shows nothing. */
    public void destroy() {
        listener = null;
        setText("");
    }
}
