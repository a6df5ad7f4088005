package util;

import android.util.Log;

/** Stand-in for the media player's log wrapper; writes to the Android log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
