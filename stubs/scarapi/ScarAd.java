// Stand-in for the Unity Ads SDK's SCAR ad.
package scarapi;

import android.app.Activity;

public interface ScarAd {
    void show(Activity activity);
}
