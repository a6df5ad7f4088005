// Stand-in for Meta Audience Network SDK: AdSize, a banner's height in dp.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    AdSize(int height) {
        this.height = height;
    }
}
