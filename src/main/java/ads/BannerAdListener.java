/*
 * Reacts to AdMob banner load results by switching an AdHolder's screen between its banner
 * container and its fallback layout, and moves the holder's AdView into the container when a load
 * succeeds.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final AdHolder holder;
    public BannerAdListener(AdHolder holder) { this.holder = holder; }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // On failure the fallback is shown and the container hidden, so both layout fields must
        // already be set on the holder or this throws.
        holder.fallbackLayout.setVisibility(View.VISIBLE);
        holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Any exception while re-parenting is swallowed, which leaves visibility as it was at the
        // failing step.
        try {
            if (holder.adView != null) {
                // Detach from any previous parent before placing it in the container.
                if (holder.adView.getParent() != null) {
                    ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
                }
                holder.fallbackLayout.setVisibility(View.GONE);
                holder.adContainer.setVisibility(View.VISIBLE);
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(holder.adView);
                holder.adContainer.invalidate();
            }
        } catch (Exception ignored) {}
    }
}
