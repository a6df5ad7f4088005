// Stand-in for a value of the ad SDK's bundled media player, restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class x_2 implements g_2 {
    public final Bundle values;

    x_2(Bundle values) {
        this.values = values;
    }

    /** Restores the value from a copy of the bundle. */
    public static x_2 c(Bundle bundle) {
        return new x_2(new Bundle(bundle));
    }
}
