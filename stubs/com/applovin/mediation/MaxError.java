// Stand-in for AppLovin MAX: MaxError.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    /** The result of a load for this ad unit id: empty or "0" fails (null), any other loads. */
    public static MaxError forAdUnit(String adUnitId) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty() && !adUnitId.equals("0");
        return ok ? null : new MaxError("Invalid ad unit id: " + adUnitId);
    }
}
