/*
 * Shows a list of Person entries in which entries flagged isAd become native ad rows and the rest
 * become profile rows. getItemViewType maps the flag to 1 or 0, and onCreateViewHolder picks the
 * holder from that value. onBindViewHolder then either starts an ad load for the network adConfig
 * names or fills the profile views and sets a click. The click reads the listener field at click
 * time and opens ProfileActivity, going through the activity's AdManager when one is set.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.ProfileActivity;
import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ui.handlers.MainActivityHolder;

import ads.AdHolder;
import ads.MaxAdHolder;
import ads.MaxNativeAdsLoadListener;
import ads.NativeTemplateLoadListener;
import ads.TemplateFailureListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import holders.AdViewHolder;
import holders.ProfileViewHolder;

import model.Person;

/**
 * Adapter for the profile list, with native ad items mixed in
 */
public final class ProfileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Person> items;

    /**
     * Read when a profile row is clicked, not at bind time, so it can be set after binding. While
     * it is null, clicks do nothing.
     */
    public MainActivityHolder listener;
    /**
     * Must be non-null before any ad row binds, because its network checks and ad holders are
     * dereferenced there.
     */
    public AdManager adConfig;

    // Ctor
    public ProfileListAdapter(Context context, ArrayList<Person> items, AdManager adConfig) {
        this.context = context;
        this.items = items;
        this.adConfig = adConfig;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a Person with isAd true gives 1 and an AdViewHolder; any other Person gives 0
        // and a ProfileViewHolder.
        int viewType = 0; // regular
        if (items.get(position).isAd) {
            viewType = 1; // ad
        }
        return viewType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder.getItemViewType() == 1) {
            // ViewHolder is an ad as indicated by the 1 value
            AdViewHolder adHolder = (AdViewHolder) holder;
            AdManager adCfg = adConfig;

            TemplateView adView = adHolder.templateView;
            FrameLayout adCont = adHolder.adContainer;
            RelativeLayout loader = adHolder.loadingLayout;

            // Networks are checked in a fixed order, and only the first match starts a load.
            if (adCfg.isNativeNetwork("admob")) {
                // admob ad
                AdHolder admobAds = adCfg.admobAds;
                // Ad unit ids come from shared preferences, with "0" used when the key is absent.
                String adID = adCfg.prefs.prefs.getString("AdMobNative", "0"); // native ad unit id
                // The loader is shown and the template hidden while the request runs; both views
                // are handed to the load and failure listeners.
                loader.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
                // A new AdLoader and request are built on every bind of an ad row, so scrolling an
                // ad row back into view starts a fresh load.
                new AdLoader.Builder(admobAds.activity.getApplicationContext(), adID)
                        .forNativeAd(new NativeTemplateLoadListener(admobAds, adView, loader))
                        .withAdListener(new TemplateFailureListener(adView, loader))
                        .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                        .build().loadAd(AdHolder.buildAdRequest());

            } else if (adCfg.isNativeNetwork("facebook")) {
                // facebook ad
                adCfg.facebookAds.loadNativeAd(adCfg.prefs.prefs.getString("FacebookNative", "0"));

            } else if (adCfg.isNativeNetwork("applovin")) {
                // applovin ad
                MaxAdHolder applovinAds = adCfg.applovinAds;
                String adID = adCfg.prefs.prefs.getString("ApplovinNative", "0"); // native ad unit id
                loader.setVisibility(View.VISIBLE);
                adCont.setVisibility(View.GONE);
                // This replaces the shared holder's nativeAdLoader on each bind, so it refers to
                // the loader of the most recently bound ad row.
                applovinAds.nativeAdLoader = new MaxNativeAdLoader(adID, applovinAds.activity.getApplicationContext());
                applovinAds.nativeAdLoader.setNativeAdListener(new MaxNativeAdsLoadListener(applovinAds, adCont, loader));
                applovinAds.nativeAdLoader.loadAd();

            } else if (adCfg.isNativeNetwork("ironSource")) {
                // ironsource ad

            } else if (adCfg.isNativeNetwork("unity")) {
                // unity ad

            }

        } else {
            // ViewHolder is a regular list item
            ProfileViewHolder profileHolder = (ProfileViewHolder) holder;

            // These fields are read at bind time, outside the click listener, so a click uses the
            // values of the item bound at this position.
            String profilePic = items.get(position).imageUrl;
            String userName = items.get(position).name;
            String time = items.get(position).time;
            String country = items.get(position).country;
            // Sent as EXTRA_POSITION. It is the Person's profileIndex, not the adapter position,
            // which also counts ad rows.
            int num = items.get(position).profileIndex;

            // centerCrop then circleCrop: the image is scaled to fill the view and then clipped to
            // a circle.
            com.bumptech.glide.Glide.with(context)
                    .load(profilePic)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .circleCrop()
                    .into(profileHolder.profileImage);

            profileHolder.nameText.setText(userName);
            profileHolder.timeText.setText(time);
            profileHolder.countryText.setText(country);
            // A new listener is set on each bind, replacing the one left from the holder's
            // previous item.
            profileHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Open the profile screen, through the ad manager when there is one
                    MainActivityHolder clickListener = listener;
                    if (clickListener != null) {
                        MainActivity activity = clickListener.activity;
                        Intent intent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
                        intent.putExtra("EXTRA_POSITION", num);
                        AdManager adManager = activity.adManager;
                        if (adManager != null) {
                            adManager.showInterstitialOrNavigate(intent, false);
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        /*
         * @purpose        : decides which ViewHolder to send:
         *                   1) ad view holder (for ad list items)
         *                   2) regular view holder (for regular list items)
         * */
        if (viewType == 1) {
            // ad item
            holder = new AdViewHolder(LayoutInflater.from(parent.getContext()), parent);
        } else {
            // regular item
            holder = new ProfileViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Ad entries are ordinary Person items in the same list, so this count covers both kinds
        // with no offset.
        return items.size(); // works for ad and regular items
    }

}
