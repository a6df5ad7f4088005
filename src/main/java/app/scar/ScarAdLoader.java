/*
 * Holds the context, metadata, query info and error handler shared by ad loaders.
 */
package app.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import scarapi.AdMetadata;
import scarapi.LoadListener;
import scarapi.ScarAd;
import scarerrors.AdErrors;
import scarerrors.ErrorHandler;

/**
 * Base loader that builds an AdRequest from the query info and the metadata's ad string, then
 * hands it to the subclass's loadAd.
 */
public abstract class ScarAdLoader implements ScarAd {
    public Context context;
    /**
     * adMetadata supplies the adString used in the request and is used again in error reports.
     */
    public AdMetadata adMetadata;
    public QueryInfo queryInfo;
    public ErrorHandler errorHandler;
    public ScarAdLoader(Context context, AdMetadata adMetadata, QueryInfo queryInfo, ErrorHandler errorHandler) {
        this.context = context;
        this.adMetadata = adMetadata;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    /**
     * Query info is required. Without it loadAd is never called, a queryInfoMissing error goes to
     * errorHandler, and callback is not invoked.
     */
    public final void load(LoadListener callback) {
        if (queryInfo != null) {
            // The AdInfo pairs the query info with the metadata's adString, and the builder
            // attaches it to the request.
            AdInfo adInfo = new AdInfo(queryInfo, adMetadata.adString);
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            this.loadAd(adRequest, callback);
        } else {
            errorHandler.handleError(AdErrors.queryInfoMissing(this.adMetadata));
        }
    }

    /**
     * Subclasses start the actual load with the built request and are expected to report to
     * callback when it finishes.
     */
    public abstract void loadAd(AdRequest request, LoadListener callback);
}
