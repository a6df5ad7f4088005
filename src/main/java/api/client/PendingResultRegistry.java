package api.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Container of unresolved pending results and tasks.
 */
public final class PendingResultRegistry {
    /**
     * Weak keys let results and tasks nobody else references drop out; the synchronized wrapper is
     * needed because WeakHashMap alone is not thread-safe.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(
        new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(
        new WeakHashMap());

    /**
     * Fails the tracked results and tasks with the given status; unless onlyAuto is set, only
     * entries flagged true are failed.
     */
    public final void failAll(boolean onlyAuto, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Copy each map while holding its own lock, then fail entries from the copy, so callbacks
        // run without the lock and changes to the map cannot disturb the loop.
        synchronized (pendingResults) {
            hashMap = new HashMap(pendingResults);
        }
        synchronized (pendingTasks) {
            hashMap2 = new HashMap(pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (onlyAuto || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (onlyAuto || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
