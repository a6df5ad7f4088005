/*
 * Delegates fromBundle to ab_2.e_2.b, and as an invoke callback calls b() on the an.b_2 it
 * receives.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class PlayerCallbackCreator implements com.applovin.exoplayer2.g_2.a_2, p_2.a_2 {
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ab_2.e_2.b(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        ((an.b_2) obj).b();
    }
}
