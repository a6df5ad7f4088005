/*
 * Forwards its boolean flag together with the target to one of two static methods chosen by kind.
 * Kind 0 calls g_2.a_2.a, and any other kind calls FirebaseInstallations.c.
 */
package app.dispatch;

import com.applovin.exoplayer2.b.g_2;
import com.google.firebase.installations.FirebaseInstallations;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public RunnableTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.a((g_2.a_2) target, flag);
                return;
            default:
                FirebaseInstallations.c((FirebaseInstallations) target, flag);
                return;
        }
    }
}
