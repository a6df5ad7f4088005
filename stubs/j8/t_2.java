// Stand-in for the media player's video renderer event listener and its dispatcher.
package j8;

import n6.e_2;

public interface t_2 {
    void l(e_2 counters);

    void b(e_2 counters);

    void d(String decoderName);

    /** Passes the events to its listener. */
    final class a_2 {
        public final t_2 a_6;

        public a_2(t_2 listener) {
            this.a_6 = listener;
        }
    }
}
