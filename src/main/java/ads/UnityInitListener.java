package ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener notified when Unity Ads SDK has finished initializing.
 */
public final class UnityInitListener implements IUnityAdsInitializationListener {

    /**
     * Both callbacks do nothing, so initialization success or failure has no effect here.
     */
    @Override
    public final void onInitializationComplete() {
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
