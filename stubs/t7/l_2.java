// Stand-in for the media player's RTSP request: its URI, method and headers.
package t7;

import android.net.Uri;

import com.google.android.exoplayer2.source.rtsp.e_2;

public final class l_2 {
    public final Uri uri;
    public final int a_6;
    public final e_2 headers;

    public l_2(Uri uri, int method, e_2 headers) {
        this.uri = uri;
        this.a_6 = method;
        this.headers = headers;
    }
}
