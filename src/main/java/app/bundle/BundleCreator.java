/*
 * Rebuilds objects from Bundles for two factory interfaces: fromBundle picks one of two static
 * decoders by kind, while e ignores kind and always returns an s_2.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.x_2;

import f8.s_2;

public final class BundleCreator implements com.applovin.exoplayer2.g_2.a_2, k6.i_2.a_2 {

    /** Selects which of the merged implementations runs. */
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return ab_2.c_2.b(bundle);
            // Any kind other than 0 takes this branch.
            default:
                return x_2.c(bundle);
        }
    }

    @Override
    public k6.i_2 e(Bundle bundle) {
        // The Bundle goes to the builder's constructor, and the returned s_2 is built from that
        // builder.
        s_2.a_2 builder = new s_2.a_2(bundle);
        return new s_2(builder);
    }
}
