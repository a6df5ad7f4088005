// Stand-in for the ad SDK's bundled media player: a value restored from a Bundle (a_2) and a player
// listener told of an event (b_2).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class an {
    private an() {
    }

    public static final class a_2 implements g_2 {
        public final Bundle values;

        a_2(Bundle values) {
            this.values = values;
        }

        public static an.a_2 b(Bundle bundle) {
            return new an.a_2(new Bundle(bundle));
        }
    }

    public interface b_2 {
        void b();
    }
}
