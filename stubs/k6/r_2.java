package k6;

import f8.j_2;

/** Stand-in for the media player builder's track selector supplier. */
public final class r_2 {
    public final j_2 trackSelector;

    public r_2(j_2 trackSelector) {
        this.trackSelector = trackSelector;
    }
}
