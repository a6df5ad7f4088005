// Stand-in for ironSource mediation SDK: IronSource, the SDK's static API. Loads fail while the
// app key given to init is empty or "0".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL, REWARDED_VIDEO }

    private static String appKey;
    private static String userId;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /** No advertising id service runs here, so there is no id to give. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        // Only keeps the key, so loads work for every ad unit, unlike the SDK, which initializes
        // just the ad units passed here.
        appKey = key;
    }

    static IronSourceError loadError() {
        boolean ok = appKey != null && !appKey.isEmpty() && !appKey.equals("0");
        return ok ? null : new IronSourceError("Invalid app key: " + appKey);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** The result is posted on the main thread. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        IronSourceError error = loadError();
        new Handler(Looper.getMainLooper()).post(() -> banner.deliver(error));
    }

    /** A destroyed banner shows nothing. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** The result is posted on the main thread; the listener is read when it arrives. */
    public static void loadInterstitial() {
        IronSourceError error = loadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = error == null;
            if (interstitialListener == null) return;
            if (error == null) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(error);
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** A ready ad shows once: opened, then closed, with no screen. */
    public static void showInterstitial() {
        // A show with no ready ad does nothing here, where the SDK reports
        // onInterstitialAdShowFailed to the listener.
        if (!interstitialReady) return;
        interstitialReady = false;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdClosed();
        }
    }
}
