// Stand-in for the Custom Tabs service interface and its binder proxy (androidx.browser's proxy is private).
package android.support.customtabs;

import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
    abstract class Stub {
        /** The service in another process, reached through its binder. */
        public static final class Proxy implements ICustomTabsService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
