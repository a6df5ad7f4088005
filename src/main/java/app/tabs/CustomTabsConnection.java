package app.tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import customtabs.TabsService;

/**
 * Turns a bound Custom Tabs service into a Session and passes it to onSessionReady. Bind through
 * SessionBase.bindService so appContext is set first.
 */
public abstract class CustomTabsConnection implements ServiceConnection {
    public Context appContext;

    public CustomTabsConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        } else {
            TabsService service;
            // A null binder still produces a Session, but its service is null.
            if (binder == null) {
                service = null;
            } else {
                // Use the local object when in-process, otherwise wrap the binder in a proxy
                IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                service = localInterface != null && localInterface instanceof TabsService ? (TabsService) localInterface : new TabsService.Stub.Proxy(binder);
            }
            Session sessionInfo = new Session(service, componentName);
            this.onSessionReady(sessionInfo);
        }
    }

    public abstract void onSessionReady(Session session);

    public static final class Session extends SessionBase {
        public Session(TabsService service, ComponentName componentName) {
            super(service, componentName);
        }
    }
}
