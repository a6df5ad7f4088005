// Stand-in for the Custom Tabs callback interface.
package customtabs;

import android.os.IInterface;

public interface TabsCallback extends IInterface {
}
