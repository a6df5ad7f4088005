/*
 * Keeps a banner holder as its owner, but both load outcomes have empty bodies, so neither success
 * nor failure causes any action.
 */
package ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityBannerHolder owner;
    public UnityLoadListener(UnityBannerHolder owner) { this.owner = owner; }

    @Override public final void onUnityAdsAdLoaded(String placementId) {
    }
    @Override public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
