/*
 * Chooses, per activity, which of five ad SDKs (AdMob, Facebook, AppLovin, IronSource, Unity)
 * serves banners and interstitials by comparing stored string preferences such as AdNetworkBanner
 * and AdNetworkInterstitial. It then calls that SDK with unit ids read from the same preferences.
 * The constructor reads the interval and builds one holder per network. showBanner and
 * loadInterstitial fill those holders with views, ads and listeners, and destroyBanner and
 * showInterstitial read them back later, so the load calls must come before the matching show or
 * destroy. showInterstitialOrNavigate uses a static counter to show an ad only on some calls. When
 * an ad is ready, the holder's dialogHelper is shown and its dismissListener carries the intent
 * onward.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;

import com.EVROZA.facetime.call.R;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import ads.AdHolder;
import ads.BannerAdListener;
import ads.FacebookBannerListener;
import ads.FacebookInterstitialListener;
import ads.FacebookNativeAdHolder;
import ads.ActivityLaunchTask;
import ads.InterstitialAfterDismiss;
import ads.InterstitialLoadCallback;
import ads.IronSourceBannerListener;
import ads.IronSourceInterstitialTask;
import ads.IronSourceBannerHolder;
import ads.MaxBannerListener;
import ads.MaxInterstitialListener;
import ads.MaxDismissHandler;
import ads.MaxAdHolder;
import ads.UnityBannerHolder;
import ads.UnityLoadListener;
import ads.UnityShowTask;

import app.config.SettingsPrefs;

import listeners.IronSourceInterstitialListener;

/**
 * AdManager - Centralized ad management for an activity
 * Handles AdMob, Facebook, AppLovin, IronSource, and Unity
 */
public final class AdManager {
    /**
     * The activity whose views, window and navigation every branch uses; each holder is also built
     * with it.
     */
    public final Activity activity;
    /**
     * Read once in the constructor. 0 means an ad on every navigation; otherwise an ad comes on
     * every adInterval-th call. The default of 1 also gives an ad on every call.
     */
    public final int adInterval;
    /**
     * Static, so the count carries across activities and AdManager instances; it is reset to 0
     * each time an ad is due.
     */
    public static int interstitialCounter = 0;

    // Ad Network Instances
    public AdHolder admobAds;
    public FacebookNativeAdHolder facebookAds;
    public MaxAdHolder applovinAds;
    public IronSourceBannerHolder ironSourceAds;
    public UnityBannerHolder unityAds;
    /**
     * Every network choice and unit id is read through its prefs field at call time, so a changed
     * setting takes effect on the next call.
     */
    public final SettingsPrefs prefs;

    public AdManager(Activity activity) {
        this.activity = activity;

        // Must be built before adInterval is read and before initializeAdNetworks, which reads the
        // IronSource key and Unity game id from it.
        prefs = new SettingsPrefs(activity.getApplicationContext());
        // Get ad interval from preferences
        adInterval = prefs.prefs.getInt("AdInterval", 1);

        // Initialize ad networks
        initializeAdNetworks();
    }

    /**
     * Creates a holder for each of the five networks, whichever one is configured. The IronSource
     * and Unity holders also get their app key and game id, with "0" when unset.
     */
    private void initializeAdNetworks() {
        // Initialize AdMob
        admobAds = new AdHolder(activity);

        // Initialize Facebook
        facebookAds = new FacebookNativeAdHolder(activity);

        // Initialize AppLovin
        applovinAds = new MaxAdHolder(activity);

        // Initialize IronSource
        ironSourceAds = new IronSourceBannerHolder(activity,
                prefs.prefs.getString("IronSourceKey", "0"));

        // Initialize Unity
        unityAds = new UnityBannerHolder(activity,
                prefs.prefs.getString("UnityGameID", "0"));
    }

    /**
     * Show banner ad based on configured network
     */
    public void showBanner() {
        // Only one branch runs. The default "0" matches no network, so an unset AdNetworkBanner
        // shows nothing. Matching ignores case, so "AdMob" also picks this branch.
        if (isBannerNetwork("admob")) {
            String unitId = prefs.prefs.getString("AdMobBanner", "0");
            // The banner goes into R.id.adView and R.id.shimmerBanner is kept as the placeholder;
            // the listener reaches both through the holder.
            admobAds.adContainer = admobAds.activity.findViewById(R.id.adView);
            admobAds.fallbackLayout = admobAds.activity.findViewById(R.id.shimmerBanner);
            AdView adView = new AdView(admobAds.activity.getApplicationContext());
            admobAds.adView = adView;
            Display display = admobAds.activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Adaptive banner sized to the screen width in dp
            int widthDp = (int) (metrics.widthPixels / metrics.density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(admobAds.activity.getApplicationContext(), widthDp));
            admobAds.adView.setAdUnitId(unitId);
            admobAds.adView.loadAd(AdHolder.buildAdRequest());
            // BannerAdListener gets the holder, through which it reaches the view, container and
            // placeholder set above.
            admobAds.adView.setAdListener(new BannerAdListener(admobAds));
        } else if (isBannerNetwork("facebook")) {
            String unitId = prefs.prefs.getString("FacebookBanner", "0");
            facebookAds.shimmerLayout = facebookAds.activity.findViewById(R.id.adView);
            facebookAds.fallbackLayout = facebookAds.activity.findViewById(R.id.shimmerBanner);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(facebookAds.activity.getApplicationContext(), unitId,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            facebookAds.bannerView = adView;
            // The Facebook listener is passed in the load config rather than set on the view, and
            // it is given the holder with the layouts set above.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(facebookAds)).build());
        } else if (isBannerNetwork("applovin")) {
            String unitId = prefs.prefs.getString("ApplovinBanner", "0");
            applovinAds.bannerContainer = applovinAds.activity.findViewById(R.id.adView);
            applovinAds.fallbackLayout = applovinAds.activity.findViewById(R.id.shimmerBanner);
            (applovinAds.adView = new MaxAdView(unitId, applovinAds.activity)).setListener(new MaxBannerListener(applovinAds));
            applovinAds.adView.loadAd();
        } else if (isBannerNetwork("ironSource")) {
            // Any exception from the IronSource calls is caught and discarded, leaving no banner.
            try {
                ironSourceAds.adContainer = ironSourceAds.activity.findViewById(R.id.adView);
                ironSourceAds.shimmerContainer = ironSourceAds.activity.findViewById(R.id.shimmerBanner);
                (ironSourceAds.bannerLayout = IronSource.createBanner(ironSourceAds.activity, ISBannerSize.BANNER))
                        .setBannerListener(new IronSourceBannerListener(ironSourceAds));
                IronSource.loadBanner(ironSourceAds.bannerLayout);
            } catch (Exception e) {
            }
        } else if (isBannerNetwork("unity")) {
            // Unity banner loading is left entirely to the holder, which is given the UnityBanner
            // placement id.
            unityAds.loadBanner(prefs.prefs.getString("UnityBanner", "0"));
        }
    }

    /**
     * Load interstitial ad based on configured network
     */
    public void loadInterstitial() {
        // Only starts loading. showInterstitial treats a non-null admobAds.interstitialAd as
        // ready, so an ad can be shown only after this load has finished.
        if (isInterstitialNetwork("admob")) {
            String unitId = prefs.prefs.getString("AdMobInterstitial", "0");
            InterstitialAd.load(admobAds.activity.getApplicationContext(), unitId, AdHolder.buildAdRequest(),
                    new InterstitialLoadCallback(admobAds, unitId));
        } else if (isInterstitialNetwork("facebook")) {
            String unitId = prefs.prefs.getString("FacebookInterstitial", "0");
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(facebookAds.activity.getApplicationContext(),
                    unitId);
            // Stored before loading so that showInterstitial can call isAdLoaded on this same
            // object.
            facebookAds.interstitialAd = ad;
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(facebookAds)).build());
        } else if (isInterstitialNetwork("applovin")) {
            String unitId = prefs.prefs.getString("ApplovinInterstitial", "0");
            (applovinAds.interstitialAd = new MaxInterstitialAd(unitId, applovinAds.activity))
                    .setListener(new MaxInterstitialListener(applovinAds));
            applovinAds.interstitialAd.loadAd();
        } else if (isInterstitialNetwork("ironSource")) {
            try {
                // IronSource keeps its interstitial in the SDK rather than in a holder, and
                // showInterstitial asks IronSource.isInterstitialReady instead.
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new IronSourceInterstitialListener());
            } catch (Exception e) {
            }
        } else if (isInterstitialNetwork("unity")) {
            String placementId = prefs.prefs.getString("UnityInterstitial", "0");
            // showInterstitial reads the same UnityInterstitial placement id again when it shows
            // the ad.
            UnityAds.load(placementId, new UnityLoadListener(unityAds));
        }
    }

    /**
     * Check which ad network is configured for banner
     */
    public boolean isBannerNetwork(String network) {
        // Reads the preference on every call, so switching networks at runtime changes which
        // branch the next call takes.
        return prefs.prefs.getString("AdNetworkBanner", "0")
                .equalsIgnoreCase(network);
    }

    /**
     * Check which ad network is configured for interstitial
     */
    public boolean isInterstitialNetwork(String network) {
        return prefs.prefs.getString("AdNetworkInterstitial", "0")
                .equalsIgnoreCase(network);
    }

    /**
     * Check which ad network is configured for native
     */
    public boolean isNativeNetwork(String network) {
        // No method in this class branches on it. It follows the same rules as the other checks:
        // default "0" and case-insensitive matching.
        return prefs.prefs.getString("AdNetworkNative", "0")
                .equalsIgnoreCase(network);
    }

    /**
     * Destroy banner ad and clean up resources
     */
    public void destroyBanner() {
        // Chooses which view to destroy from the current preference, so it matches showBanner's
        // banner only while AdNetworkBanner is unchanged. The null checks cover a banner that was
        // never created.
        if (isBannerNetwork("admob")) {
            if (admobAds != null && admobAds.adView != null) {
                admobAds.adView.destroy();
            }
        } else if (isBannerNetwork("facebook")) {
            if (facebookAds != null && facebookAds.bannerView != null) {
                facebookAds.bannerView.destroy();
            }
        } else if (isBannerNetwork("applovin")) {
            if (applovinAds != null && applovinAds.adView != null) {
                applovinAds.adView.destroy();
            }
        } else if (isBannerNetwork("ironSource")) {
            if (ironSourceAds != null && ironSourceAds.bannerLayout != null) {
                IronSource.destroyBanner(ironSourceAds.bannerLayout);
            }
        } else if (isBannerNetwork("unity")) {
            if (unityAds != null && unityAds.bannerView != null) {
                unityAds.bannerView.destroy();
            }
        }
    }

    /**
     * Dismiss loading dialog
     */
    public void dismissLoading() {
        // Uses the same network choice as showInterstitial, so it dismisses the dialog of the
        // holder that showInterstitial would have used.
        if (isInterstitialNetwork("admob")) {
            if (admobAds != null && admobAds.dialogHelper.isShowing()) {
                admobAds.dialogHelper.dismiss();
            }
        } else if (isInterstitialNetwork("facebook")) {
            if (facebookAds != null && facebookAds.dialogHelper.isShowing()) {
                facebookAds.dialogHelper.dismiss();
            }
        } else if (isInterstitialNetwork("applovin")) {
            if (applovinAds != null && applovinAds.dialogHelper != null && applovinAds.dialogHelper.isShowing()) {
                applovinAds.dialogHelper.dismiss();
            }
        } else if (isInterstitialNetwork("ironSource")) {
            if (ironSourceAds != null && ironSourceAds.dialogHelper != null && ironSourceAds.dialogHelper.isShowing()) {
                ironSourceAds.dialogHelper.dismiss();
            }
        } else if (isInterstitialNetwork("unity")) {
            if (unityAds != null && unityAds.dialogHelper != null && unityAds.dialogHelper.isShowing()) {
                unityAds.dialogHelper.dismiss();
            }
        }
    }

    /**
     * Show interstitial with intervals
     */
    public void showInterstitialOrNavigate(Intent intent, boolean finishActivity) {
        // Example with adInterval 3: calls 1 and 2 only navigate. On call 3, 3 % 3 == 0, so the
        // counter resets and an ad is tried. The zero check also keeps the modulo from dividing by
        // zero.
        if (adInterval != 0) {
            interstitialCounter++;
            if (interstitialCounter % adInterval == 0) {
                interstitialCounter = 0;
                showInterstitial(intent, finishActivity);
            } else {
                // No ad, just navigate
                if (intent != null) {
                    // A null intent skips launching, so finishActivity is then the only effect.
                    activity.startActivity(intent);
                }
                if (finishActivity) {
                    activity.finish();
                }
            }
        } else {
            // Ad on every call
            showInterstitial(intent, finishActivity);
        }
    }

    /**
     * When an ad is ready, a loading dialog counts for about 900 ms. The task assigned to
     * dismissListener is then called on the UI thread. Otherwise navigation happens at
     * once. A null intent only finishes the activity, if requested.
     */
    public void showInterstitial(Intent intent, boolean finishActivity) {
        // Each branch either shows the holder's dialog and gives the intent to a network-specific
        // task through dismissListener, or navigates at once. The listener is assigned right after
        // showAndStart, before the countdown reads it.
        if (isInterstitialNetwork("admob")) {
            // For AdMob a non-null ad counts as ready, whereas the Facebook and AppLovin branches
            // also ask the ad object itself.
            if (admobAds.interstitialAd != null) {
                admobAds.dialogHelper.showAndStart();
                admobAds.dialogHelper.dismissListener = new InterstitialAfterDismiss(admobAds, intent, finishActivity);
            } else {
                if (intent != null) admobAds.activity.startActivity(intent);
                if (finishActivity) admobAds.activity.finish();
            }
        } else if (isInterstitialNetwork("facebook")) {
            if (facebookAds.interstitialAd != null && facebookAds.interstitialAd.isAdLoaded()) {
                facebookAds.dialogHelper.showAndStart();
                facebookAds.dialogHelper.dismissListener = new ActivityLaunchTask(facebookAds, intent, finishActivity);
            } else {
                if (intent != null) facebookAds.activity.startActivity(intent);
                if (finishActivity) facebookAds.activity.finish();
            }
        } else if (isInterstitialNetwork("applovin")) {
            // AppLovin interstitial
            if (applovinAds.interstitialAd != null && applovinAds.interstitialAd.isReady()) {
                applovinAds.dialogHelper.showAndStart();
                applovinAds.dialogHelper.dismissListener = new MaxDismissHandler(applovinAds, intent, finishActivity);
            } else {
                if (intent != null) applovinAds.activity.startActivity(intent);
                if (finishActivity) applovinAds.activity.finish();
            }
        } else if (isInterstitialNetwork("ironSource")) {
            try {
                // Readiness comes from the SDK, since this holder stores no interstitial object.
                if (IronSource.isInterstitialReady()) {
                    ironSourceAds.dialogHelper.showAndStart();
                    ironSourceAds.dialogHelper.dismissListener = new IronSourceInterstitialTask(ironSourceAds, intent, finishActivity);
                } else {
                    if (intent != null) ironSourceAds.activity.startActivity(intent);
                    if (finishActivity) ironSourceAds.activity.finish();
                }
            } catch (Exception e) {
            }
        } else if (isInterstitialNetwork("unity")) {
            // Unity Ads interstitial
            String placementId = prefs.prefs.getString("UnityInterstitial", "0");
            try {
                // No readiness check is made here: the dialog always runs, and UnityShowTask also
                // receives the placement id.
                unityAds.dialogHelper.showAndStart();
                unityAds.dialogHelper.dismissListener = new UnityShowTask(unityAds, intent, finishActivity, placementId);
            } catch (Exception e) {
            }
        } else {
            // No ad or unknown network, navigate directly
            if (intent != null) {
                // Reached when the preference names none of the five networks, including the
                // default "0".
                activity.startActivity(intent);
            }
            if (finishActivity) {
                activity.finish();
            }
        }
    }
}
