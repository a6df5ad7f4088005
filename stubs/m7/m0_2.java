// Stand-in for the media player's track group: the values restored from its bundle.
package m7;

import android.os.Bundle;

import k6.i_2;

public final class m0_2 implements i_2 {
    public static final i_2.a_2 a = bundle -> new m0_2(new Bundle(bundle));

    public final Bundle values;

    public m0_2(Bundle values) {
        this.values = values;
    }
}
