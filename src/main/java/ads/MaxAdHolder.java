package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.ads.LoadingDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

/**
 * AppLovin MAX ad holder. Holds the banner view, the interstitial and the
 * native ad loader together with the currently loaded native ad.
 */
public final class MaxAdHolder {
    /**
     * The view, ad and loader fields and both layouts start null and are assigned by the caller
     * before any listener reads them.
     */
    public final Activity activity;
    public final LoadingDialog dialogHelper;
    public MaxAdView adView;
    public MaxInterstitialAd interstitialAd;

    public MaxAd loadedAd;
    public MaxNativeAdLoader nativeAdLoader;
    public RelativeLayout bannerContainer;
    public RelativeLayout fallbackLayout;

    public MaxAdHolder(Activity activity) {
        this.activity = activity;
        this.dialogHelper = new LoadingDialog(activity);

        // Initialize the SDK with MAX mediation if it is not initialized yet.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            // The "max" mediation provider is set before initializeSdk so that it applies to this
            // initialization.
            AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinInitListener());
        }
    }

    /** Apply a rounded-rect background to an AppLovin CTA button. */
    public static void styleButton(MaxAdHolder holder, Button button, int fillColor) {
        // Builds a rounded rectangle in the given color. The eight radii are x,y pairs for the
        // four corners, so each corner gets 25 px.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadii(new float[] { 25, 25, 25, 25, 25, 25, 25, 25 });
        button.setBackground(drawable);
    }

    /** White rounded-rect background for AppLovin ad view bodies. */
    public static void applyCardBackground(MaxAdHolder holder, View view) {
        // Same 25 px rounded rectangle as the button, filled white.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadii(new float[] { 25, 25, 25, 25, 25, 25, 25, 25 });
        view.setBackground(drawable);
    }
}
