/*
 * Extends ApiMethod with a Builder that holds the remote call. The call receives the client and a
 * task completion source and is meant to complete that source. It may throw RemoteException, which
 * reaches whoever invokes it. The feature list and the auto-resolve flag go to the superclass
 * unchanged.
 */
package api.client;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/** An api method whose work is a remote call completing a task. */
public final class ApiMethodHolder extends ApiMethod {
    /** The call made on the client; it completes the source. */
    public interface RemoteCall {
        void invoke(Object client, TaskCompletionSource source) throws RemoteException;
    }

    /** Carries the remote call. */
    public static final class Builder {
        public final RemoteCall remoteCall;

        public Builder(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
        }
    }

    /**
     * The only place the remote call is kept; the holder adds nothing else beyond what ApiMethod
     * stores.
     */
    public final Builder delegate;

    public ApiMethodHolder(Builder delegate, Feature[] features, boolean autoResolveMissingFeatures) {
        super(features, autoResolveMissingFeatures);
        this.delegate = delegate;
    }
}
