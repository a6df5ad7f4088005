// Stand-in for Google Play services' BasePendingResult: a result that can be failed with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    private Status failure;

    /** Fails the result with the status unless it already failed. */
    public final void forceFailureUnlessReady(Status status) {
        synchronized (this) {
            if (failure == null) {
                failure = status;
            }
        }
    }
}
