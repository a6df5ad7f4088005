/*
 * Creates and holds one rewarded-ad callback and one plain ad callback. Both classes have empty
 * bodies.
 */
package app.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedAdHolder {
    /**
     * Both fields are created when the holder is constructed, so neither starts out null.
     */
    public RewardedAdHolder.RewardedCallback rewardCallback = new RewardedAdHolder.RewardedCallback();
    public RewardedAdHolder.AdCallback adCallback = new RewardedAdHolder.AdCallback();

    public static final class RewardedCallback extends RewardedAdCallback {
    }

    public static final class AdCallback {
    }
}
