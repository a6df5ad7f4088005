package g8;

import android.animation.Animator;

/** Stand-in for the media player's control view animation helper: b_6 = its animation; k() cancels it. */
public final class o_2 {
    public Animator b_6;

    public void k() {
        b_6.cancel();
    }
}
