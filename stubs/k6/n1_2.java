// Stand-in for the media player's media source list: passes its sources' events to its event listener.
package k6;

import m7.p_2;
import m7.s_2;

public final class n1_2 {
    /** Hears the events of a window's media periods. */
    public interface b_2 {
        void N(int windowIndex, s_2.b_2 periodId, p_2 loadData);

        void O(int windowIndex, s_2.b_2 periodId);
    }

    public final b_2 a_13;

    public n1_2(b_2 eventListener) {
        this.a_13 = eventListener;
    }

    /** A source's listener, bound to the list. */
    public static final class a_2 {
        public final n1_2 this$0;

        public a_2(n1_2 list) {
            this.this$0 = list;
        }
    }
}
