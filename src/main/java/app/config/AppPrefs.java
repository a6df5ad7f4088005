package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private-mode "ApplicationPref" file; the single editor keeps edits pending until apply or
 * commit.
 */
public final class AppPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences("ApplicationPref", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
}
