// Stand-in for the Unity Ads SDK's SCAR ad metadata: the placement's ad unit id and ad string.
package scarapi;

public class AdMetadata {
    public final String adUnitId;
    public final String adString;

    public AdMetadata(String adUnitId, String adString) {
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
