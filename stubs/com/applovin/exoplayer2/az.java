// Stand-in for a value of the ad SDK's bundled media player, restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class az implements g_2 {
    public final Bundle values;

    az(Bundle values) {
        this.values = values;
    }

    /** Restores the value from a copy of the bundle. */
    public static az c(Bundle bundle) {
        return new az(new Bundle(bundle));
    }
}
