// Stand-in for the Google Mobile Ads SDK's old RewardedAdCallback.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
