/*
 * Opens the private "ApplicationPrefs" file, which is separate from "ApplicationPref", and keeps
 * one shared editor whose puts wait for apply or commit.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public SettingsPrefs(Context context) {
        this.prefs = context.getSharedPreferences("ApplicationPrefs", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
}
