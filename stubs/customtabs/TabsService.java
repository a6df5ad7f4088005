// Stand-in for the Custom Tabs service interface and its binder proxy.
package customtabs;

import android.os.IBinder;
import android.os.IInterface;

public interface TabsService extends IInterface {
    abstract class Stub {
        /** The service in another process, reached through its binder. */
        public static final class Proxy implements TabsService {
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
