/*
 * Handles the connection to a Custom Tabs service. When the service connects, it turns the binder
 * into an ICustomTabsService, wraps it with the component name in a Session and passes that to
 * onSessionReady. appContext must be set before the connection arrives, which
 * SessionBase.bindService does.
 */
package app.tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsConnection implements ServiceConnection {
    /**
     * SessionBase.bindService sets this field before binding, so it is non-null when the service
     * connects by that route.
     */
    public Context appContext;

    public CustomTabsConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        if (this.appContext == null) {
            // A connection that arrives with no context set fails here, and onSessionReady is not
            // called.
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        } else {
            ICustomTabsService service;
            if (binder == null) {
                // A null binder still produces a Session, but its service is null.
                service = null;
            } else {
                // Use the local object when in-process, otherwise wrap the binder in a proxy
                IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                service = localInterface instanceof ICustomTabsService ? (ICustomTabsService) localInterface : new ICustomTabsService.Stub.Proxy(binder);
            }
            this.onSessionReady(new Session(service, componentName));
        }
    }

    /**
     * Subclasses receive the session here, once for each onServiceConnected call.
     */
    public abstract void onSessionReady(Session session);

    public static final class Session extends SessionBase {
        public Session(ICustomTabsService service, ComponentName componentName) {
            super(service, componentName);
        }
    }
}
