package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Both platform calls exist only from API 29; callers must check the SDK level first.
 */
public final class ViewServiceCompat {
    /**
     * Flags come first here but second in the bindService call.
     */
    public static boolean bindServiceCompat(int i, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
