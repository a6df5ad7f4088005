// Stand-in for the media player's HLS playlist tracker; a PlaylistBundle loads one playlist.
package hls;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistTracker {
    private PlaylistTracker() {
    }

    public static final class PlaylistBundle {
        public boolean loadPending;
        /** The URIs loaded, in order. */
        public final List<Uri> loads = new ArrayList<>();

        public void loadPlaylist(Uri uri) {
            // This only records the URI, so no playlist is fetched or parsed.
            loads.add(uri);
        }
    }
}
