/*
 * Loads and shows an interstitial ad for the scar path. ScarAdLoader.load builds the request and
 * calls loadAd, which attaches the shared ScarAdListener and the caller's LoadListener before
 * loading. Later ad events then reach the handler given at construction.
 */
package app.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scarapi.AdMetadata;
import scarapi.LoadListener;
import scarerrors.AdErrors;
import scarerrors.ErrorHandler;

public final class InterstitialScarLoader extends ScarAdLoader {
    /**
     * The ad unit id is set once, from the ad metadata. Each loader has one ScarAdListener
     * that forwards ad events to handler.
     */
    public InterstitialScarLoader(Context context, QueryInfo queryInfo, AdMetadata adMetadata, ErrorHandler errorHandler, ScarInterstitialAdHandler handler) {
        super(context, adMetadata, queryInfo, errorHandler);
        // The InterstitialAd uses this.context, which the superclass constructor has just set.
        this.interstitialAd = new InterstitialAd(this.context);
        this.interstitialAd.setAdUnitId(adMetadata.getAdUnitId());
        this.adListener = new ScarAdListener(handler);
    }

    @Override
    public final void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // If the ad is not loaded yet, nothing is shown and an adNotLoaded error built from
            // the metadata goes to the error handler instead.
            errorHandler.handleError(AdErrors.adNotLoaded(this.adMetadata));
        }
    }

    @Override
    public final void loadAd(AdRequest request, LoadListener callback) {
        // The listener and callback are set before loadAd, so the load result can reach both. Each
        // call replaces the previous callback.
        interstitialAd.setAdListener(adListener.getListener());
        adListener.setCallback(callback);
        interstitialAd.loadAd(request);
    }

    public InterstitialAd interstitialAd;
    public ScarAdListener adListener;
}
