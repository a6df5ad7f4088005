package k6;

import android.content.Context;

/** Stand-in for the media player's builder: c = already built, c_4 = track selector, d_3 = load control. */
public final class x_2 {
    public final Context context;
    public boolean c;
    public r_2 c_4;
    public s_2 d_3;

    public x_2(Context context) {
        this.context = context;
    }
}
