package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.ads.LoadingDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdMob ad holder. Holds three slots: banner, interstitial and the
 * template-based native ad. Requests are built after setting the maximum
 * ad content rating to "MA".
 */
public final class AdHolder {
    /**
     * The banner, interstitial and native slots, plus both layouts, start null and are assigned by
     * the caller.
     */
    public final Activity activity;
    public final LoadingDialog dialogHelper;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public RelativeLayout adContainer;
    public RelativeLayout fallbackLayout;

    public AdHolder(Activity activity) {
        this.activity = activity;
        this.dialogHelper = new LoadingDialog(activity);
    }

    /**
     * Every request first rewrites the global request configuration to cap the content rating at
     * "MA". toBuilder keeps the other settings, and the cap applies to all later requests.
     */
    public static AdRequest buildAdRequest() {
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating("MA")
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        return new AdRequest.Builder().build();
    }
}
