package api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Base for calls run against a connected client. */
public abstract class TaskApiCall {
    /** The call type. */
    public final int type;

    /** Constructs the call description with given call type. */
    public TaskApiCall(int callType) {
      this.type = callType;
    }

    /** Executes the call against the client. */
    public abstract void execute(ApiClientState<?> api) throws DeadObjectException;

    /** Registers the call with the pending result/task registry for failure handling. */
    public abstract void registerPending(PendingResultRegistry pendingResultRegistry, boolean flag);

    /** Fails the task call with the given status. */
    public abstract void failWithStatus(Status status);

    /** Fails the task call with the given exception. */
    public abstract void failWithException(RuntimeException runtimeException);

    /**
     * Builds status 19 from the exception; for example a TransactionTooLargeException without a
     * message gives "TransactionTooLargeException: null".
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        String remoteExceptionName = remoteException.getClass().getSimpleName();
        String exceptionMessage = remoteException.getLocalizedMessage();
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION,
            remoteExceptionName + ": " + exceptionMessage);
    }
}
