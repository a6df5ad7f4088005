/*
 * Shows one profile from the shared SplashActivity.items list, picked by the "EXTRA_POSITION"
 * index, and lets the user open ChatActivity for the same profile. onCreate creates the AdManager,
 * starts an interstitial load and fills both image views and the text views from that list entry.
 * onResume shows a banner and starts a native ad request for the network the ad manager reports.
 * onDestroy releases the banner and the native ad held in the matching holder. The AppLovin holder
 * is state shared by the two: onResume puts a new loader in it, and onDestroy later uses that
 * loader to destroy the loaded ad.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;

import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.EVROZA.facetime.call.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdHolder;
import ads.MaxAdHolder;
import ads.MaxNativeAdsListener;
import ads.NativeTemplateLoadedListener;
import ads.TemplateAdListener;

public class ProfileActivity extends AppCompatActivity {

    /**
     * profileFullView and profileView both load the same image URL.
     */
    public ImageView profileFullView;
    public ImageView profileView;
    public TextView nameView;
    public TextView ageView;
    public TextView countryView;
    public TextView aboutMeView;
    public AdManager adManager;
    /**
     * Index into SplashActivity.items, read once in onCreate and later sent to ChatActivity under
     * a different key.
     */
    public int position;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        adManager = new AdManager(this);
        adManager.loadInterstitial();
        // A missing extra gives 0, which shows the first profile. SplashActivity.items must hold
        // an entry at this index, or every get(position) below throws IndexOutOfBoundsException.
        position = getIntent().getIntExtra("EXTRA_POSITION", 0);

        Log.d("meeet", "Extra position = " + position);

        profileFullView = findViewById(R.id.profileFull);
        profileView = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        ageView = findViewById(R.id.age);
        countryView = findViewById(R.id.country);
        aboutMeView = findViewById(R.id.aboutMe);

        // Both requests use DiskCacheStrategy.ALL, so the second load of the same URL can be
        // served from Glide's cache. dontTransform and dontAnimate skip Glide's transformations
        // and its fade-in.
        Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(position).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform().dontAnimate()
                .into(profileView);

        Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(position).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform().dontAnimate()
                .into(profileFullView);

        nameView.setText(SplashActivity.items.get(position).name);
        ageView.setText(SplashActivity.items.get(position).age);
        countryView.setText(SplashActivity.items.get(position).country);
        // TextUtils.isEmpty is true for null and for "", so both cases show the fixed placeholder
        // text.
        aboutMeView.setText(TextUtils.isEmpty(SplashActivity.items.get(position).aboutMe) ?
                "Nothing to say." : SplashActivity.items.get(position).aboutMe);

        CardView startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatIntent = new Intent(getApplicationContext(), ChatActivity.class);
                // ChatActivity gets the index under "EXTRA_POSITION_CHAT", not under
                // "EXTRA_POSITION".
                chatIntent.putExtra("EXTRA_POSITION_CHAT", position);
                if (adManager != null) {
                    // The chat intent goes to the ad manager when it exists; startActivity is
                    // called directly only when it does not.
                    adManager.showInterstitialOrNavigate(chatIntent, false);
                } else {
                    startActivity(chatIntent);
                }
            }
        });

        View backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, which returns to the activity below it in the back stack.
                finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adManager != null) {
            adManager.showBanner();
            // Only the first matching network runs, checked in this order: admob, facebook,
            // applovin.
            if (adManager.isNativeNetwork("admob")) {
                // Show the shimmer placeholder until the AdMob native ad arrives
                AdHolder admobHolder = adManager.admobAds;
                // If the "AdMobNative" preference is missing, the unit id falls back to "0".
                String unitId = adManager.prefs.prefs.getString("AdMobNative", "0");
                // The views are found through the holder's activity, not through this one. That
                // layout must contain shimmerNative and native_view, or findViewById returns null
                // and setVisibility throws.
                RelativeLayout shimmerLayout = admobHolder.activity.findViewById(R.id.shimmerNative);
                TemplateView templateView = admobHolder.activity.findViewById(R.id.native_view);
                // The shimmer stays visible and the template stays hidden until the listeners
                // passed below change them.
                shimmerLayout.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
                // A new AdLoader is built on each resume, so each return to this screen requests a
                // new native ad. It asks for custom mute support and puts AdChoices at the top
                // right.
                new AdLoader.Builder(admobHolder.activity.getApplicationContext(), unitId)
                        .forNativeAd(new NativeTemplateLoadedListener(admobHolder, templateView, shimmerLayout))
                        .withAdListener(new TemplateAdListener(templateView, shimmerLayout))
                        .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                        .build().loadAd(AdHolder.buildAdRequest());
            } else if (adManager.isNativeNetwork("facebook")) {
                adManager.facebookAds.loadNativeAd(adManager.prefs.prefs.getString("FacebookNative", "0"));
            } else if (adManager.isNativeNetwork("applovin")) {
                // Show the shimmer placeholder until the AppLovin native ad arrives
                MaxAdHolder applovinHolder = adManager.applovinAds;
                String unitId = adManager.prefs.prefs.getString("ApplovinNative", "0");
                RelativeLayout shimmerLayout = applovinHolder.activity.findViewById(R.id.shimmerNative);
                FrameLayout adLayout = applovinHolder.activity.findViewById(R.id.native_ad_layout);
                shimmerLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                // Each resume replaces the holder's loader. onDestroy destroys the loaded ad
                // through whichever loader was set last.
                applovinHolder.nativeAdLoader = new MaxNativeAdLoader(unitId, applovinHolder.activity.getApplicationContext());
                applovinHolder.nativeAdLoader.setNativeAdListener(new MaxNativeAdsListener(applovinHolder, adLayout, shimmerLayout));
                applovinHolder.nativeAdLoader.loadAd();
            } else if (!adManager.isNativeNetwork("ironSource")) {
                adManager.isNativeNetwork("unity");
            }
        } else {
            // With no ad manager, the space reserved for ads is removed from the layout.
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adManager != null) {
            adManager.dismissLoading();
            adManager.destroyBanner();
            if (adManager.isNativeNetwork("admob")) {
                AdHolder admobHolder = adManager.admobAds;
                if (admobHolder != null) {
                    NativeAd nativeAd = admobHolder.nativeAd;
                    if (nativeAd != null) {
                        // Frees the AdMob native ad, but only when the admob branch is active and
                        // an ad was actually stored.
                        nativeAd.destroy();
                    }
                }
            } else if (adManager.isNativeNetwork("applovin")) {
                MaxAdHolder applovinHolder = adManager.applovinAds;
                if (applovinHolder != null) {
                    MaxAd nativeAd = applovinHolder.loadedAd;
                    if (nativeAd != null) {
                        // AppLovin ads are destroyed through the loader that created them, and
                        // only after a loaded ad was recorded.
                        applovinHolder.nativeAdLoader.destroy(nativeAd);
                    }
                }
            }
        }
    }
}
