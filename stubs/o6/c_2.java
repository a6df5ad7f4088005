package o6;

import k6.y0_2;

/** Stand-in for the media player's DRM session manager provider. */
public final class c_2 {
    private c_2() {
    }

    /** The DRM session manager for the configuration. */
    public static b_2 a(y0_2.d configuration) {
        return new b_2(configuration);
    }
}
