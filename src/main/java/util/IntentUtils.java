/*
 * Checks that an intent resolves, through the package manager, before an activity is started.
 * MATCH_DEFAULT_ONLY limits the matches to activities that accept the default category, which an
 * implicit startActivity needs.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class IntentUtils {

    /**
     * True when at least one activity can handle the intent, so startActivity will not throw.
     */
    public static boolean canResolve(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
