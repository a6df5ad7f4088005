// Stand-in for a value of the ad SDK's bundled media player, restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class v_2 implements g_2 {
    public final Bundle values;

    v_2(Bundle values) {
        this.values = values;
    }

    /** Restores the value from a copy of the bundle. */
    public static v_2 b(Bundle bundle) {
        return new v_2(new Bundle(bundle));
    }
}
