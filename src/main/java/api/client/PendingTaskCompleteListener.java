/*
 * Ties one task completion source to a registry. When the task completes, whether it succeeded,
 * failed or was cancelled, onComplete removes that source from the registry's pending tasks, so
 * the registry keeps only unfinished work.
 */
package api.client;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Removes a task from the registry once it completes. */
public final class PendingTaskCompleteListener implements OnCompleteListener {
    public final PendingResultRegistry registry;
    public final TaskCompletionSource<?> source;

    public PendingTaskCompleteListener(PendingResultRegistry registry, TaskCompletionSource<?> source) {
        this.registry = registry;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        registry.pendingTasks.remove(source);
    }
}
