/*
 * Kind 0 passes an exception payload to a static method of g_2.a_2. Any other kind makes the
 * playlist bundle in target load the playlist at the payload URI.
 */
package app.dispatch;

import android.net.Uri;

import com.applovin.exoplayer2.b.g_2;

import hls.PlaylistTracker;

public final class UriTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public UriTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.j((g_2.a_2) target, (Exception) payload);
                return;
            default: {
                PlaylistTracker.PlaylistBundle playlistBundle = (PlaylistTracker.PlaylistBundle) this.target;
                Uri uri = (Uri) payload;
                // The pending flag is cleared before loading starts, since this delayed load is
                // now running.
                playlistBundle.loadPending = false;
                playlistBundle.loadPlaylist(uri);
                return;
            }
        }
    }
}
