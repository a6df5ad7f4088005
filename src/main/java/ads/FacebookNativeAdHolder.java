/*
 * Owns the Audience Network ad objects for one Activity and renders native ads into two views
 * found on that Activity: a shimmer placeholder and a FrameLayout host. The constructor
 * initializes the SDK only when it reports itself uninitialized. Each loadNativeAd call shows the
 * placeholder, replaces the held NativeAd and starts a load whose listener builds a styled native
 * view and swaps it in. The banner, interstitial and layout fields are not assigned here.
 * FacebookBannerListener and FacebookInterstitialListener read them.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.LoadingDialog;

import com.EVROZA.facetime.call.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

/**
 * Meta Audience Network holder. Manages one banner, one interstitial and
 * one native ad unit.
 */
public final class FacebookNativeAdHolder {
    public final Activity activity;
    public final LoadingDialog dialogHelper;
    /**
     * When this is null, FacebookBannerListener skips attaching on a successful load.
     */
    public AdView bannerView;
    /**
     * FacebookInterstitialListener reloads this after each dismissal, so it must be non-null by
     * then.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    public RelativeLayout shimmerLayout;
    public RelativeLayout fallbackLayout;

    public FacebookNativeAdHolder(Activity activity) {
        this.activity = activity;
        this.dialogHelper = new LoadingDialog(activity);
        // The check comes first, so a second holder does not initialize the SDK again.
        if (!AudienceNetworkAds.isInitialized(activity.getApplicationContext())) {
            AudienceNetworkAds.initialize(activity.getApplicationContext());
        }
    }

    /** Loads a fresh native ad and renders it into the screen's native slot. */
    public final void loadNativeAd(String placementId) {
        // Both views are looked up on every call. The Activity's layout must contain them, or the
        // visibility calls below throw.
        final RelativeLayout shimmer = activity.findViewById(R.id.shimmerNative);
        final FrameLayout nativeHost = activity.findViewById(R.id.native_ad_layout);
        // The placeholder stays visible until the new ad loads. onError switches nothing back, so
        // after a failed load the placeholder remains shown.
        shimmer.setVisibility(View.VISIBLE);
        nativeHost.setVisibility(View.GONE);

        // Each call destroys and replaces this field, so a listener from an earlier call no longer
        // matches and skips its ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(activity.getApplicationContext(), placementId);

        final NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // nativeAd here is the holder's field, read when the callback runs, not the value
                // it had when this listener was created.
                if (nativeAd == null || nativeAd != ad) return;

                // Clears any views attached by an earlier registration of this ad before it is
                // rendered again.
                nativeAd.unregisterView();

                final NativeAdViewAttributes attrs = new NativeAdViewAttributes(activity.getApplicationContext());
                // If resource lookup fails, the error is ignored and the SDK's default button
                // colors stay in place.
                try {
                    attrs.setButtonColor(activity.getResources().getColor(R.color.color_app_grad_1));
                    attrs.setButtonBorderColor(Color.TRANSPARENT);
                    attrs.setButtonTextColor(Color.WHITE);
                } catch (Exception ignored) {}

                shimmer.setVisibility(View.GONE);
                nativeHost.setVisibility(View.VISIBLE);

                // A fresh NativeAdLayout wraps each render, and removeAllViews drops the previous
                // ad's layout from the host.
                NativeAdLayout adContainer = new NativeAdLayout(activity.getApplicationContext());
                nativeHost.removeAllViews();
                nativeHost.addView(adContainer);

                View adView = NativeAdView.render(activity.getApplicationContext(), nativeAd, attrs);
                adView.setBackgroundResource(R.drawable.costume_native_bg);

                // The rendered view takes a fixed height from a dimension resource and fills the
                // host's width.
                int viewHeight = activity.getApplicationContext().getResources()
                        .getDimensionPixelSize(R.dimen.native_ad_layout_size);
                adContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));

                // The resource background set above is kept only if building this white drawable
                // throws. Otherwise the drawable replaces it.
                try {
                    int bg = activity.getResources().getColor(R.color.white);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setColor(bg);
                    // The eight values are x/y radius pairs for the four corners, which gives 25
                    // px rounding on each corner.
                    drawable.setCornerRadii(new float[] { 25, 25, 25, 25, 25, 25, 25, 25 });
                    adView.setBackground(drawable);
                } catch (Exception e) {
                    adView.setBackgroundResource(R.drawable.costume_native_bg);
                }
            }

            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onMediaDownloaded(Ad ad) {}
        };

        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of this load.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build()
        );
    }
}
