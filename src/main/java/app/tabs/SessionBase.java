/*
 * Holds a Custom Tabs service together with the component it came from. Also provides the static
 * helper that binds to a Custom Tabs service.
 */
package app.tabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class SessionBase {
    public SessionBase(ICustomTabsService customTabsService, ComponentName componentName) {
        this.service = customTabsService;
        this.componentName = componentName;
    }

    public final ICustomTabsService service;
    public final ComponentName componentName;

    /**
     * Returns what Context.bindService returns, so false means the bind was not made.
     */
    public static boolean bindService(Context context, String targetPackageName, CustomTabsConnection connection) {
        // The application context is stored on the connection first, because onServiceConnected
        // throws if it is missing.
        connection.appContext = context.getApplicationContext();
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a null or empty package name the intent names no package, so any service that
        // handles the Custom Tabs action may match.
        if (!TextUtils.isEmpty(targetPackageName)) {
            serviceIntent.setPackage(targetPackageName);
        }

        // BIND_AUTO_CREATE starts the service if it is not running. BIND_WAIVE_PRIORITY keeps the
        // binding from raising the service's process priority.
        int flags = Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY;
        // 绑定服务
        return context.bindService(serviceIntent, connection, flags);
    }
}
