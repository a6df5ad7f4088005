/*
 * Holds one configuration load: the constructor starts a ConfigFetchTask thread, and its result is
 * parsed on the UI thread into contacts and chats. readStream reads both the network response and
 * the cached file, and saves the text when asked.
 */
package app.config;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;

import listeners.LoadListener;

public final class AppConfigLoader {
    public final Activity activity;
    public final String sourceUrl;
    public final ArrayList contacts = new ArrayList();
    public final ArrayList chats = new ArrayList();
    public final SettingsPrefs prefs;
    public URL url;
    public LoadListener listener;

    public AppConfigLoader(Activity ctx, String url) {
        this.activity = ctx;
        this.sourceUrl = url;
        this.prefs = new SettingsPrefs(ctx);
        // The fetch starts before the constructor returns; listener is read only later, when the
        // result is dispatched on the UI thread.
        new Thread(new ConfigFetchTask(this)).start();
    }

    /**
     * Lines are joined with no separator, so a body split over two lines as "{" and "}" comes back
     * as "{}".
     */
    public final String readStream(InputStreamReader reader, boolean save) {
        try {
            BufferedReader br = new BufferedReader(reader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            br.close();
            if (save) {
                // MODE_PRIVATE replaces the cached file's old content.
                OutputStreamWriter writer = new OutputStreamWriter(activity.openFileOutput("AppConnectionHelper.json", Context.MODE_PRIVATE));
                writer.write(sb.toString());
                writer.close();
            }
            return sb.toString();
        } catch (IOException ex) {
            // On a read or write failure the exception text is returned as if it were content.
            return ex.toString();
        }
    }
}
