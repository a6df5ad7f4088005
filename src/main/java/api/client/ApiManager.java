/*
 * Wraps a handler built on the given looper, so messages sent to it reach the callback on that
 * looper's thread.
 */
package api.client;

import android.os.Handler;
import android.os.Looper;

/** Runs the API clients' work on its handler's thread. */
public final class ApiManager {
    public final Handler handler;

    public ApiManager(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }
}
