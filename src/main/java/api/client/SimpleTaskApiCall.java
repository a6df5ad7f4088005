/*
 * Describes a task-based call to a remote method: execute invokes the method's remote call with
 * the client and the task source. Remote errors become a REMOTE_EXCEPTION status mapped to an
 * exception, runtime errors fail the task directly, and a dead binder is rethrown to the caller.
 * registerPending records the task in the registry and attaches a listener that runs when the task
 * completes.
 */
package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SimpleTaskApiCall<ResultT> extends TaskApiCallBase {
    /** Used to complete the result to the caller. */
    public final TaskCompletionSource<ResultT> taskSource;

    /** The method to call on the remote connection. */
    public final ApiMethod<Object, ResultT> apiMethod;

    /** The object providing task exception mapping. */
    public final ExceptionMapper exceptionMapper;

    /** Constructs the call description with specified api method and exception mapper. */
    public SimpleTaskApiCall(int callType, ApiMethodHolder apiMethodHolder,
                             TaskCompletionSource source, ExceptionMapper mapper) {
        super(callType);
        this.taskSource = source;
        this.apiMethod = apiMethodHolder;
        this.exceptionMapper = mapper;
        // The check runs after the fields are set, but a rejected pairing throws, so no instance
        // is ever returned for it.
        if (callType == 2 && apiMethodHolder.autoResolveMissingFeatures) {
            throw new IllegalArgumentException(
                "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void execute(ApiClientState<?> api) throws DeadObjectException {
        try {
            ((ApiMethodHolder) apiMethod).delegate.remoteCall.invoke(api.client, this.taskSource);
        } catch (DeadObjectException deadObjectException) {
            // DeadObjectException is a RemoteException, so it must be caught first and rethrown
            // before the general branch fails the task.
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // For example, a TransactionTooLargeException with message m yields a REMOTE_EXCEPTION
            // status with text "TransactionTooLargeException: m".
            this.failWithStatus(TaskApiCall.fromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            this.taskSource.trySetException(runtimeException);
        }
    }

    @Override
    public final void registerPending(PendingResultRegistry pendingResultRegistry, boolean flag) {
        // The flag becomes the entry's value, which failAll checks when onlyAuto is false; the
        // complete listener is attached after the entry is stored.
        pendingResultRegistry.pendingTasks.put(taskSource, flag);
        taskSource.getTask().addOnCompleteListener(
            new PendingTaskCompleteListener(pendingResultRegistry, taskSource));
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ApiClientState<?> api) {
        return this.apiMethod.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientState<?> api) {
        return apiMethod.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        taskSource.trySetException(exceptionMapper.getException(status));
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        taskSource.trySetException(runtimeException);
    }
}
