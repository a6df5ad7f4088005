package h8;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the media player's default data source: http(s) through its HTTP factory, else a file. */
public final class q_2 {
    private q_2() {
    }

    /** Its factory. */
    public static final class a_2 {
        public final Context context;
        public final r_2.a_2 http;

        public a_2(Context context, r_2.a_2 http) {
            this.context = context;
            this.http = http;
        }

        public InputStream open(Uri uri) throws IOException {
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return http.open(uri);
            }
            if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                return new FileInputStream(uri.getPath());
            }
            throw new IOException("Unsupported scheme: " + uri);
        }
    }
}
