package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Passed to UnityAds.show by UnityShowTask. All four callbacks have empty bodies, so show start,
 * completion, failure and click lead to no action.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    @Override public final void onUnityAdsShowStart(String placementId) {}
    @Override public final void onUnityAdsShowComplete(String placementId,
                                                  UnityAds.UnityAdsShowCompletionState state) {}
    @Override public final void onUnityAdsShowFailure(String placementId,
                                                 UnityAds.UnityAdsShowError error, String message) {
    }
    @Override public final void onUnityAdsShowClick(String placementId) {}
}
