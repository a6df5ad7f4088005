package k6;

import c7.a_2;
import f8.s_2;

/** Stand-in for the media player's Player interface as its control view uses it. */
public interface t1_2 {
    /** Whether the command is available. */
    boolean r(int command);

    /** The track selection parameters. */
    s_2 t();

    /** Sets the track selection parameters. */
    void L(s_2 parameters);

    /** Hears analytics events. */
    interface c_2 {
        void k(a_2 event);
    }
}
