// Stand-in for Google Mobile Ads (AdMob) SDK: MobileAds, the SDK's entry point.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(null);

    public static void initialize(Context context) {
        initialized = true;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** A load posts its result on the main thread; an empty or "0" unit id fails. */
    static void post(String unitId, Runnable onLoaded, Runnable onFailed) {
        boolean ok = unitId != null && !unitId.isEmpty() && !unitId.equals("0");
        new android.os.Handler(android.os.Looper.getMainLooper()).post(ok ? onLoaded : onFailed);
    }
}
