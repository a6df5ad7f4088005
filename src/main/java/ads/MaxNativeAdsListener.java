/*
 * Puts a loaded MAX native ad view into a container and styles its call-to-action button and main
 * view. It tracks the ad on the holder so that the next load can destroy it. On failure the
 * container is hidden and the placeholder is shown.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.EVROZA.facetime.call.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdsListener extends MaxNativeAdListener {
    public final MaxAdHolder host;
    public final FrameLayout container;
    public final RelativeLayout placeholder;

    public MaxNativeAdsListener(MaxAdHolder host, FrameLayout container, RelativeLayout placeholder) {
        this.host = host;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {}

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        // Destroying through the holder's loader requires nativeAdLoader to be set whenever
        // loadedAd is non-null.
        if (host.loadedAd != null) {
            host.nativeAdLoader.destroy(host.loadedAd);
        }
        host.loadedAd = ad;
        // If rounded styling throws, a flat button color and a drawable resource are tried
        // instead. Errors there are ignored and the default look remains.
        try {
            int bg = host.activity.getResources().getColor(R.color.color_app_grad_1) ;
            MaxAdHolder.styleButton(host, maxNativeAdView.getCallToActionButton(), bg);
            MaxAdHolder.applyCardBackground(host, maxNativeAdView.getMainView());
        } catch (Exception e) {
            try {
                maxNativeAdView.getCallToActionButton().setBackgroundColor(host.activity.getResources().getColor(R.color.color_app_grad_1));
                maxNativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
            } catch (Exception ignored) {}
        }
        maxNativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
        // Only the newest native view stays in the container. The placeholder is hidden before the
        // container is shown.
        container.removeAllViews();
        container.addView(maxNativeAdView);
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        container.setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
    }
}
