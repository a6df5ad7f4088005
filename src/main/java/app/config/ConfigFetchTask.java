/*
 * Runs off the UI thread to get the configuration text, then posts it, or an error string, to the
 * UI thread as a kind-0 DispatchTask. A GET is made only when there is an active cellular or Wi-Fi
 * network and a source starting with "http" or "www". An HTTP 200 body is read and saved to the
 * cache file. Any other status reads the cache if it exists. Otherwise the posted body is empty.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConfigFetchTask implements Runnable {
    public final AppConfigLoader owner;

    public ConfigFetchTask(AppConfigLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        AppConfigLoader loader = this.owner;
        // This is the file name readStream writes to, in the app's private files directory.
        File cache = new File(loader.activity.getFilesDir().getPath() + "/AppConnectionHelper.json");
        ConnectivityManager mgr = (ConnectivityManager) loader.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean online = false;
        if (mgr != null) {
            NetworkCapabilities caps = mgr.getNetworkCapabilities(mgr.getActiveNetwork());
            // Other transports, such as Ethernet, count as offline here.
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
                online = true;
            }
        }
        String body = "";
        // When offline or with no source, body stays empty and the cache is not read; the empty
        // text then fails JSON parsing in DispatchTask, which shows the retry view when a listener
        // is set.
        if (online && !TextUtils.isEmpty(loader.sourceUrl)) {
            if (loader.sourceUrl.startsWith("http") || loader.sourceUrl.startsWith("www")) {
                try {
                    loader.url = new URL(loader.sourceUrl);
                } catch (MalformedURLException e) {
                    // An address with no scheme, such as "www.…", is no URL: nothing is fetched and
                    // its error text takes the retry path.
                    loader.activity.runOnUiThread(new DispatchTask(loader, 0, e.toString()));
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) loader.url.openConnection();
                    // Times are in milliseconds: 10 s to connect and 15 s between reads. Going
                    // past either throws an IOException, which is caught below.
                    conn.setReadTimeout(15000);
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod("GET");
                    try {
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = conn.getInputStream();
                            body = loader.readStream(new InputStreamReader(is), true);
                        } else if (cache.exists()) {
                            // Fall back to the last saved copy
                            body = loader.readStream(new FileReader(cache), false);
                        }
                    } catch (IOException e) {
                        // The error text replaces the body, so it reaches the parser and takes the
                        // retry path like any other unparsable input.
                        body = e.toString();
                    } finally {
                        // Runs whether or not the read succeeded, and releases the connection.
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    // Reached when openConnection itself fails or setRequestMethod rejects the
                    // method.
                    body = e.toString();
                }
            }
        }
        // Parsing and view work happen on the UI thread; this background thread ends here.
        loader.activity.runOnUiThread(new DispatchTask(loader, 0, body));
    }
}
