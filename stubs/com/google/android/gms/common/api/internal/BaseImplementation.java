// Stand-in for Google Play services' BaseImplementation and its ApiMethodImpl: a pending result run
// against a client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public final class BaseImplementation {
    private BaseImplementation() {
    }

    public abstract static class ApiMethodImpl<R extends Result, A> extends BasePendingResult<R> {
        /** Told once this call has its result. */
        public final AtomicReference<ResultListener> resultListener = new AtomicReference<>();

        /** Runs the call. */
        public abstract void run() throws RemoteException;

        /** Fails the call with the status and tells the result listener. */
        public final void setFailedResult(Status status) {
            // There is no check that the status is a failure, unlike Play services, which rejects
            // a success status here with an IllegalArgumentException.
            forceFailureUnlessReady(status);
            ResultListener listener = resultListener.getAndSet(null);
            if (listener != null) {
                listener.onResult(this);
            }
        }
    }
}
