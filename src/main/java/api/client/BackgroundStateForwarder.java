/*
 * Forwards background-state changes to the manager's handler as message 1 carrying the boxed flag,
 * so handling runs on the handler's thread rather than the caller's.
 */
package api.client;

import android.os.Handler;

public final class BackgroundStateForwarder implements BackgroundStateMonitor.Listener {
    public final ApiManager host;

    public BackgroundStateForwarder(ApiManager manager) {
        this.host = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(background)));
    }
}
