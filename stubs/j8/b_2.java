// Stand-in for the media player's color info: the values restored from its bundle.
package j8;

import android.os.Bundle;

import k6.i_2;

public final class b_2 implements i_2 {
    public static final i_2.a_2 a_6 = bundle -> new b_2(new Bundle(bundle));

    public final Bundle values;

    public b_2(Bundle values) {
        this.values = values;
    }
}
