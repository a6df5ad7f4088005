// Stand-in for the ad SDK's bundled media player: its network type observer; a tells a listener the
// current type.
package com.applovin.exoplayer2.l;

public final class w_2 {
    public interface b_2 {
        void onNetworkTypeChanged(int networkType);
    }

    public int networkType;

    public static void a(w_2 observer, b_2 listener) {
        // Immediate; the real observer posts it.
        listener.onNetworkTypeChanged(observer.networkType);
    }
}
