// Stand-in for the Unity Ads SDK's SCAR load listener.
package scarapi;

public interface LoadListener {
    void onAdLoaded();
}
