// Stand-in for the ad SDK's bundled media player: its audio renderer event listener; a_2 passes events to it.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public interface g_2 {
    void onSkipSilenceEnabledChanged(boolean enabled);

    void onAudioSinkError(Exception error);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(e_2 counters);

    void onAudioCodecError(Exception error);

    /**
     * Calls the listener at once on the calling thread, while the media player's dispatcher posts
     * each event through a Handler.
     */
    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void a(a_2 dispatcher, boolean enabled) {
            dispatcher.listener.onSkipSilenceEnabledChanged(enabled);
        }

        public static void d(a_2 dispatcher, Exception error) {
            dispatcher.listener.onAudioSinkError(error);
        }

        public static void e(a_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void g(a_2 dispatcher, String decoderName) {
            dispatcher.listener.onAudioDecoderReleased(decoderName);
        }

        public static void h(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onAudioDisabled(counters);
        }

        public static void j(a_2 dispatcher, Exception error) {
            dispatcher.listener.onAudioCodecError(error);
        }
    }
}
