// Stand-in for the media player's ad playback state; a_3 is one ad group.
package n7;

import android.net.Uri;

import k6.i_2;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 implements i_2 {
        public static final String a = "timeUs", b = "count", c = "uris", d = "states", e = "durationsUs",
            f = "contentResumeOffsetUs", g = "isServerSideInserted", h = "originalCount";

        public final long timeUs;
        public final int count, originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public a_3(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                   long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
