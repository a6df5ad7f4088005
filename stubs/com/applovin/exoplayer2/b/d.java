// Stand-in for a value of the ad SDK's bundled media player (its audio attributes), restored from a Bundle.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d implements g_2 {
    public final Bundle values;

    d(Bundle values) {
        this.values = values;
    }

    public static d b(Bundle bundle) {
        return new d(new Bundle(bundle));
    }
}
