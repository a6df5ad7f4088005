// Stand-in for the media player's track selection override: a track group and the tracks chosen in it.
package f8;

import java.util.List;

import k6.i_2;
import m7.m0_2;

public final class r_2 implements i_2 {
    public static final String a = "trackGroup", b = "tracks";

    public final m0_2 group;
    public final List<Integer> tracks;

    public r_2(m0_2 group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
