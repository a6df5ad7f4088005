package app.tabs;

import android.app.PendingIntent;
import android.content.ComponentName;

import customtabs.TabsCallback;
import customtabs.TabsService;

/**
 * Plain holder for a service, a callback and a component. pendingIntent is always null because the
 * constructor never sets it.
 */
public final class SessionInfo {
    public SessionInfo(TabsService customTabsService, TabsCallback customTabsCallback, ComponentName componentName) {
        this.service = customTabsService;
        this.callback = customTabsCallback;
        this.componentName = componentName;
        this.pendingIntent = null;
    }

    public final TabsService service;
    public final TabsCallback callback;
    public final ComponentName componentName;
    public final PendingIntent pendingIntent;
}
