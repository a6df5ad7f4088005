/*
 * An immutable record of a Custom Tabs service, its callback and the component name.
 */
package app.tabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class SessionInfo {
    public SessionInfo(ICustomTabsService customTabsService, ICustomTabsCallback customTabsCallback, ComponentName componentName) {
        this.service = customTabsService;
        this.callback = customTabsCallback;
        this.componentName = componentName;
        // This constructor always sets pendingIntent to null, and because the field is final it
        // stays null.
        this.pendingIntent = null;
    }

    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;
    public final PendingIntent pendingIntent;
}
