/*
 * Runnable whose kind picks the receiver. Kind 0 hands target and payload to a static method of
 * g_2.a_2. Any other kind tells the DRM listener in payload that keys were loaded, passing the
 * window index and period id held by the dispatcher in target.
 */
package app.dispatch;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

import drm.DrmEventListener;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListenerTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.h((g_2.a_2) target, (e_2) payload);
                return;
            default: {
                DrmEventListener.EventDispatcher dispatcher = (DrmEventListener.EventDispatcher) target;
                ((DrmEventListener) payload).onKeysLoaded(dispatcher.windowIndex, dispatcher.periodId);
                return;
            }
        }
    }
}
