package k6;

import android.net.Uri;

/** Stand-in for the media player's media item: a URI to play. */
public final class y0_2 implements i_2 {
    /** Restores an item from its URI string under "uri". */
    public static final i_2.a_2 a_6 = bundle -> {
        String uri = bundle.getString("uri");
        return new y0_2(uri == null ? null : new f_2(Uri.parse(uri)));
    };

    /** Where the item is loaded from; null without a URI. */
    public final f_2 a_8;

    y0_2(f_2 localConfiguration) {
        this.a_8 = localConfiguration;
    }

    /** The item's URI. */
    public static final class f_2 {
        public final Uri a;

        f_2(Uri uri) {
            this.a = uri;
        }
    }
}
