// Stand-in for Google Play services' API call implementation (obfuscated name): a pending result run
// against a client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public abstract class a_2<R extends Result, A> extends BasePendingResult<R> {
    /** Told once this call has its result. */
    public final AtomicReference<listeners.ResultListener> a_11 = new AtomicReference<>();

    /** Runs the call. */
    public abstract void i() throws RemoteException;

    /** Fails the call with the status and tells the result listener. */
    public final void j(Status status) {
        c(status);
        listeners.ResultListener listener = a_11.getAndSet(null);
        if (listener != null) {
            listener.onResult(this);
        }
    }
}
