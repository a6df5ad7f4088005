// Stand-in for Unity Ads SDK: UnityAds, the SDK's static API. An empty or "0" game id fails to
// initialize, and loads fail until the SDK is initialized or when the placement id is empty or "0".
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static boolean isInitialized() {
        return initialized;
    }

    private static boolean valid(String id) {
        return id != null && !id.isEmpty() && !id.equals("0");
    }

    /** The result is posted on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // The context and testMode are unused here, whereas in the Unity Ads SDK testMode set to
        // true serves test ads.
        boolean ok = valid(gameId);
        initialized = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ok) listener.onInitializationComplete();
            else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Invalid game id: " + gameId);
        });
    }

    /** Null when a load of this placement succeeds, else why it fails. */
    public static UnityAdsLoadError loadError(String placementId) {
        if (!initialized) return UnityAdsLoadError.INITIALIZE_FAILED;
        return valid(placementId) ? null : UnityAdsLoadError.INVALID_ARGUMENT;
    }

    /** The result is posted on the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        UnityAdsLoadError error = loadError(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                loaded.add(placementId);
                if (listener != null) listener.onUnityAdsAdLoaded(placementId);
            } else if (listener != null) {
                listener.onUnityAdsFailedToLoad(placementId, error, "Cannot load placement: " + placementId);
            }
        });
    }

    /** A loaded placement shows once: started, then completed, with no screen. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        // Both the activity and the options are ignored, and the listener hears start and complete
        // synchronously inside this call, whereas the Unity Ads SDK opens a full-screen ad from
        // the activity and reports completion only after it closes.
        if (!loaded.remove(placementId)) {
            if (listener != null) listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement not loaded: " + placementId);
            return;
        }
        if (listener != null) {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }
}
