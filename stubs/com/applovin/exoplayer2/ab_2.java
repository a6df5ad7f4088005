// Stand-in for values of the ad SDK's bundled media player, restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 implements g_2 {
    public final Bundle values;

    ab_2(Bundle values) {
        this.values = values;
    }

    /** Restores the value from a copy of the bundle. */
    public static ab_2 b(Bundle bundle) {
        // Copies the whole bundle; the player's own types read their fields out of it.
        return new ab_2(new Bundle(bundle));
    }

    public static final class c_2 implements g_2 {
        public final Bundle values;

        c_2(Bundle values) {
            this.values = values;
        }

        public static c_2 b(Bundle bundle) {
            return new c_2(new Bundle(bundle));
        }
    }

    public static final class e_2 implements g_2 {
        public final Bundle values;

        e_2(Bundle values) {
            this.values = values;
        }

        public static e_2 b(Bundle bundle) {
            return new e_2(new Bundle(bundle));
        }
    }
}
