// Stand-in for the media player's Bundleable: a value that can be restored from a Bundle.
package k6;

import android.os.Bundle;

public interface i_2 {
    /** Restores a value from a bundle. */
    interface a_2 {
        i_2 e(Bundle bundle);
    }
}
