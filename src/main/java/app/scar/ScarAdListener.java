/*
 * Adapts the Google AdListener callbacks to a ScarInterstitialAdHandler. Every event is forwarded
 * to the handler, and a successful load also notifies the optional LoadListener set through
 * setCallback.
 */
package app.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scarapi.LoadListener;

public final class ScarAdListener {
    public ScarInterstitialAdHandler handler;
    public LoadListener callback;
    public AdListener listener;

    public ScarAdListener(ScarInterstitialAdHandler handler) {
        // The anonymous listener reads handler when each event fires. Assigning handler after
        // building it therefore still takes effect.
        listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                ScarAdListener.this.handler.onAdLoaded();
                // callback may be null if setCallback was never called. In that case only the
                // handler hears about the load.
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load reaches only the handler, with the error code and the error's
                // string form. The LoadListener is not told.
                ScarAdListener.this.handler.onAdFailedToLoad(error.getCode(), error.toString());
            }

            @Override
            public void onAdOpened() {
                ScarAdListener.this.handler.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                ScarAdListener.this.handler.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                ScarAdListener.this.handler.onAdClosed();
            }
        };
        this.handler = handler;
    }

    public final AdListener getListener() {
        return listener;
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one.
     */
    public final void setCallback(LoadListener callback) {
        this.callback = callback;
    }
}
