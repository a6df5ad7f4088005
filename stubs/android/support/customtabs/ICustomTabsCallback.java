// Stand-in for the Custom Tabs callback interface.
package android.support.customtabs;

import android.os.IInterface;

/**
 * Declares none of the real interface's callback methods.
 */
public interface ICustomTabsCallback extends IInterface {
}
