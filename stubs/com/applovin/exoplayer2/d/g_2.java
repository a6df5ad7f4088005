// Stand-in for the ad SDK's bundled media player: its DRM session event listener; a_2 passes a window's
// events to a listener.
package com.applovin.exoplayer2.d;

import m7.s_2;

public interface g_2 {
    void onDrmSessionManagerError(int windowIndex, s_2.b_2 periodId, Exception error);

    void onDrmSessionAcquired(int windowIndex, s_2.b_2 periodId, int state);

    void onDrmKeysLoaded(int windowIndex, s_2.b_2 periodId);

    void onDrmKeysRemoved(int windowIndex, s_2.b_2 periodId);

    void onDrmSessionReleased(int windowIndex, s_2.b_2 periodId);

    /**
     * Holds no listeners: each method calls the given one at once, while the media player's
     * dispatcher posts to each listener it holds on its Handler.
     */
    final class a_2 {
        public final int windowIndex;
        public final s_2.b_2 periodId;

        public a_2(int windowIndex, s_2.b_2 periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }

        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.periodId, error);
        }

        public static void b(a_2 dispatcher, g_2 listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.periodId, state);
        }

        public static void c(a_2 dispatcher, g_2 listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.periodId);
        }

        public static void d(a_2 dispatcher, g_2 listener) {
            listener.onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.periodId);
        }

        public static void e(a_2 dispatcher, g_2 listener) {
            listener.onDrmSessionReleased(dispatcher.windowIndex, dispatcher.periodId);
        }
    }
}
