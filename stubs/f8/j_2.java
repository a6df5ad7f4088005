package f8;

import android.content.Context;

/** Stand-in for the media player's default track selector. */
public final class j_2 {
    public final Context context;
    public final a_2.b_2 trackSelectionFactory;

    public j_2(Context context, a_2.b_2 trackSelectionFactory) {
        this.context = context;
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
