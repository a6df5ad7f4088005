/*
 * Kind 0 passes the target and the payload, cast to String, to a static method of g_2.a_2. Any
 * other kind treats the payload as a DRM listener and reports keys restored with the window index
 * and period id of the dispatcher in target.
 */
package app.dispatch;

import com.applovin.exoplayer2.b.g_2;

import drm.DrmEventListener;

public final class StringTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StringTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.g((g_2.a_2) target, (String) payload);
                return;
            default: {
                DrmEventListener.EventDispatcher dispatcher = (DrmEventListener.EventDispatcher) target;
                ((DrmEventListener) payload).onKeysRestored(dispatcher.windowIndex, dispatcher.periodId);
                return;
            }
        }
    }
}
