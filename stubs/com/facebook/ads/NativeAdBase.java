// Stand-in for Meta Audience Network SDK: NativeAdBase, the base of native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }
}
