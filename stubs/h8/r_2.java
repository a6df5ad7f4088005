package h8;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for the media player's HTTP data source. */
public final class r_2 {
    private r_2() {
    }

    /** Its factory: a = the user agent, a_6 = follow redirects that change protocol (http to https). */
    public static final class a_2 {
        public String a;
        public boolean a_6;

        /** Opens the URI with HttpURLConnection; a status of 400 or more is an IOException. */
        public InputStream open(Uri uri) throws IOException {
            URL url = new URL(uri.toString());
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (a != null) {
                    connection.setRequestProperty("User-Agent", a);
                }
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (a_6 && code >= 300 && code < 400 && location != null && redirects < 20) {
                    connection.disconnect();
                    url = new URL(url, location);
                    continue;
                }
                if (code >= 400) {
                    connection.disconnect();
                    throw new IOException("HTTP " + code + " for " + uri);
                }
                return connection.getInputStream();
            }
        }
    }
}
