/*
 * Runs a call against a client state and routes every outcome into one task completion source.
 * Remote failures become an ApiException carrying a status, and runtime exceptions fail the task
 * as they are. Only a dead remote object is also rethrown to the caller.
 */
package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A call that completes a task with its result; failures fail the task. */
public abstract class TaskApiCallWithResult<T> extends TaskApiCallBase {
    public final TaskCompletionSource<T> taskSource;

    public TaskApiCallWithResult(TaskCompletionSource<T> source) {
        // Every call of this kind uses call type 4.
        super(4);
        this.taskSource = source;
    }

    public abstract void executeOnClient(ApiClientState<?> clientState) throws RemoteException;

    @Override
    public final void execute(ApiClientState<?> api) throws DeadObjectException {
        try {
            executeOnClient(api);
        } catch (DeadObjectException e) {
            failWithStatus(TaskApiCall.fromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(TaskApiCall.fromRemoteException(e));
        } catch (RuntimeException e) {
            // A runtime exception from executeOnClient fails the task with that exception itself
            // rather than with a status.
            taskSource.trySetException(e);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task as it is, so when failures repeat the
        // first outcome stands.
        taskSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        taskSource.trySetException(runtimeException);
    }
}
