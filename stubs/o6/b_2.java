package o6;

import k6.y0_2;

/** Stand-in for the media player's default DRM session manager, made for one DRM configuration. */
public final class b_2 implements j_2 {
    public final y0_2.d configuration;

    public b_2(y0_2.d configuration) {
        this.configuration = configuration;
    }
}
