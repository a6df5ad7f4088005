// Stand-in for Meta Audience Network SDK: AudienceNetworkAds, the SDK's initialization.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        // Set at once here, whereas Audience Network initializes in the background, so its
        // isInitialized can stay false for a while after this call.
        initialized = true;
    }

    /** A load posts its result on the main thread; an empty or "0" placement id fails. */
    static void post(Ad ad, String placementId, AdListener listener, Runnable onLoaded) {
        boolean ok = placementId != null && !placementId.isEmpty() && !placementId.equals("0");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                onLoaded.run();
                if (listener != null) listener.onAdLoaded(ad);
            } else if (listener != null) {
                listener.onError(ad, new AdError("Invalid placement id: " + placementId));
            }
        });
    }
}
