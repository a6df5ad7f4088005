/*
 * Runs one of six small jobs on its payload, chosen by the action number; the payload's runtime
 * type must match the action or the cast throws ClassCastException. Action 0 cancels an error
 * notification only while the shared cancelled flag is unset. Action 1 lazily decides whether an
 * ad-shield logger is enabled, 2 hands a pending ad action on, and 3 pauses a media player. Action
 * 4 completes a task with a new logger, and any other number processes a job.
 */
package api.client;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ErrorNotifications;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.TaskCompletionSource;

import ads.AdFlags;
import ads.AdShieldLoader;
import ads.EventLogger;
import ads.LoggerConfig;
import ads.MediaHost;
import ads.MediaPlayerBase;
import ads.MediaPlayerImpl;
import ads.PendingAdAction;

/**
 * Runs one of several small tasks on the payload, chosen by the action number.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object payload;
    /**
     * Values 0 to 4 select the named cases; any other value, negative included, falls to the job
     * case.
     */
    public final int action;

    public MultiTaskRunnable(Object payload, int id) {
        this.action = id;
        this.payload = payload;
    }

    public final void run() {
        if (action == 0) {
            ApiNotificationHolder holder = (ApiNotificationHolder) payload;
            GoogleApiAvailabilityLight availability = holder.availability;
            Context context = holder.context;
            // getClass() only forces a NullPointerException if the holder's availability is null.
            availability.getClass();
            // getAndSet lets only the first runner to flip the shared flag cancel the
            // notification.
            if (!ErrorNotifications.cancelled.getAndSet(true)) {
                try {
                    NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.cancel(10436);
                    }
                } catch (SecurityException e) {
                }
            }
        } else if (action == 1) {
            // The unlocked check skips the lock once enabled is decided, and the locked recheck
            // keeps two threads from both deciding it.
            if (((AdShieldLoader) payload).enabled == null) {
                synchronized (AdShieldLoader.ready) {
                    if (((AdShieldLoader) payload).enabled == null) {
                        boolean booleanValue;
                        try {
                            booleanValue = AdFlags.adShieldEnabled.get();
                        } catch (IllegalStateException e) {
                            // If the flag cannot be read, the shield counts as disabled.
                            booleanValue = false;
                        }
                        boolean loaded = false;
                        if (booleanValue) {
                            try {
                                AdShieldLoader.logger = EventLogger.create(((AdShieldLoader) payload).config.context, "ADSHIELD");
                                loaded = true;
                            } catch (Throwable th) {
                            }
                            // enabled ends true only when the flag is on and the logger was
                            // created; any throwable from create leaves it false.
                            booleanValue = loaded;
                        }
                        ((AdShieldLoader) payload).enabled = booleanValue;
                        // ready opens only after enabled is set, so threads waiting on it see the
                        // decision.
                        AdShieldLoader.ready.open();
                    }
                }
            }
        } else if (action == 2) {
            PendingAdAction.handle((PendingAdAction) payload);
        } else if (action == 3) {
            MediaHost mediaHost = (MediaHost) payload;
            MediaPlayerBase player = mediaHost.player;
            if (player != null) {
                MediaPlayerImpl playerImpl = (MediaPlayerImpl) player;
                playerImpl.dispatchEvent("pause");
                playerImpl.stopUpdates();
                playerImpl.playing = false;
            }
        } else if (action != 4) {
            ((jobs.Job) payload).process();
        } else {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
            LoggerConfig loggerConfig = new LoggerConfig();
            Log.d("GASS", "Clearcut logging disabled");
            // setResult throws if the task was already completed, unlike trySetResult.
            taskCompletionSource.setResult(new EventLogger(loggerConfig));
        }
    }
}
