// Stand-in for the Unity Ads SDK's SCAR errors: a code and a message naming the ad unit.
package scarerrors;

import scarapi.AdMetadata;

public final class AdErrors {
    public final int code;
    public final String message;

    public AdErrors(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdErrors adNotLoaded(AdMetadata metadata) {
        return new AdErrors(1, "Ad not loaded: " + metadata.getAdUnitId());
    }

    public static AdErrors queryInfoMissing(AdMetadata metadata) {
        return new AdErrors(2, "Query info missing: " + metadata.getAdUnitId());
    }
}
