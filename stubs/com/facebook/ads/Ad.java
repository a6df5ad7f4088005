// Stand-in for Meta Audience Network SDK: Ad, any loaded ad object.
package com.facebook.ads;

public interface Ad {
}
