/*
 * Reacts to banner events for one holder. A loaded banner is placed through showBanner. A failed
 * load shows the shimmer placeholder again and hides the ad container. The remaining four events
 * have empty bodies.
 */
package ads;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {
    public final IronSourceBannerHolder holder;

    public IronSourceBannerListener(IronSourceBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onBannerAdLoaded() {
        // An exception thrown while placing the banner stops here and does not reach the SDK
        // callback.
        try {
            IronSourceBannerHolder.showBanner(this.holder);
        } catch (Exception ignored) {}
    }

    @Override public final void onBannerAdLoadFailed(IronSourceError error) {
        holder.shimmerContainer.setVisibility(View.VISIBLE);
        holder.adContainer.setVisibility(View.GONE);
    }
    @Override public final void onBannerAdClicked() {}
    @Override public final void onBannerAdScreenPresented() {}
    @Override public final void onBannerAdScreenDismissed() {}
    @Override public final void onBannerAdLeftApplication() {}
}
