package k6;

import android.net.Uri;

/** Stand-in for the media player's media item: a URI to play. */
public final class y0_2 implements i_2 {
    /** Restores an item from its URI string under "uri". */
    public static final i_2.a_2 a_6 = bundle -> {
        String uri = bundle.getString("uri");
        return new y0_2(uri == null ? null : new f_2(Uri.parse(uri), null));
    };

    /** Where the item is loaded from; null without a URI. */
    public final f_2 a_8;

    y0_2(f_2 localConfiguration) {
        this.a_8 = localConfiguration;
    }

    /** The item's builder; a = its URI. */
    public static final class a_2 {
        public Uri a;

        public y0_2 a() {
            return new y0_2(a == null ? null : new f_2(a, null));
        }
    }

    /** The item's URI and its DRM configuration (a_7, null when it has none). */
    public static final class f_2 {
        public final Uri a;
        public final d a_7;

        f_2(Uri uri, d drmConfiguration) {
            this.a = uri;
            this.a_7 = drmConfiguration;
        }
    }

    /** A DRM configuration. */
    public static final class d {
    }
}
