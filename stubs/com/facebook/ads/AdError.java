// Stand-in for Meta Audience Network SDK: AdError.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}
