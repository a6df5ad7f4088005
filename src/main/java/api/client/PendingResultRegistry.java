/*
 * Tracks pending results and tasks, each with a Boolean flag, so they can all be failed with one
 * status. Both maps are weak-keyed and synchronized, so an entry disappears once its result or
 * task is no longer strongly reachable.
 */
package api.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Container of unresolved pending results and tasks.
 */
public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(
        new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(
        new WeakHashMap());

    /**
     * Fails the tracked results and tasks with the given status; unless onlyAuto is set, only
     * entries flagged true are failed.
     */
    public final void failAll(boolean onlyAuto, Status status) {
        HashMap<BasePendingResult<?>, Boolean> resultsCopy;
        HashMap<TaskCompletionSource<?>, Boolean> tasksCopy;
        // Each map is copied under its own lock, so the failing loops run without holding locks
        // and entries added or removed meanwhile do not disturb them.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        synchronized (pendingTasks) {
            tasksCopy = new HashMap<>(pendingTasks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : resultsCopy.entrySet()) {
            if (onlyAuto || entry.getValue()) {
                // forceFailureUnlessReady leaves results that are already ready untouched.
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : tasksCopy.entrySet()) {
            if (onlyAuto || entry.getValue()) {
                // trySetException skips tasks that have already completed, so a task is never
                // failed twice.
                entry.getKey().trySetException(new ApiException(status));
            }
        }
    }
}
