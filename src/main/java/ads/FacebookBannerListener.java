/*
 * Moves a loaded Audience Network banner into the holder's shimmerLayout and toggles that layout
 * against the fallback layout. On error the fallback is shown instead.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    public final FacebookNativeAdHolder host;
    public FacebookBannerListener(FacebookNativeAdHolder host) { this.host = host; }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error path mirrors the success path: the fallback is visible, the shimmer layout is
        // hidden and the banner is not attached.
        host.fallbackLayout.setVisibility(View.VISIBLE);
        host.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // A null bannerView makes a successful load change nothing, not even visibility.
            // Exceptions during the swap are swallowed.
            if (host.bannerView != null) {
                // Detach from any previous parent before placing it in the container.
                if (host.bannerView.getParent() != null) {
                    ((ViewGroup) host.bannerView.getParent()).removeView(host.bannerView);
                }
                host.fallbackLayout.setVisibility(View.GONE);
                host.shimmerLayout.setVisibility(View.VISIBLE);
                host.shimmerLayout.removeAllViews();
                host.shimmerLayout.addView(host.bannerView);
                host.shimmerLayout.invalidate();
            }
        } catch (Exception ignored) {}
    }

    /**
     * Click and impression events need no handling here.
     */
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
}
