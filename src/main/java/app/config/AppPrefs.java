package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private-mode (0) "ApplicationPref" file; the single editor keeps edits pending until apply or
 * commit.
 */
public final class AppPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences("ApplicationPref", 0);
        this.editor = this.prefs.edit();
    }
}
