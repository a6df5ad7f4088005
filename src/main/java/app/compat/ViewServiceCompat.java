/*
 * Static pass-throughs to two platform calls, reordering their arguments: binding a service whose
 * connection callbacks run on a given Executor, and setting a view's transition visibility.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;

import java.util.concurrent.Executor;

public final class ViewServiceCompat {
    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static void applyTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
