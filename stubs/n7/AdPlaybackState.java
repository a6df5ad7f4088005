// Stand-in for the media player's ad playback state; AdGroup is one ad group.
package n7;

import android.net.Uri;

import k6.i_2;

public final class AdPlaybackState {
    private AdPlaybackState() {
    }

    public static final class AdGroup implements i_2 {
        public static final String FIELD_TIME_US = "timeUs", FIELD_COUNT = "count", FIELD_URIS = "uris",
            FIELD_STATES = "states", FIELD_DURATIONS_US = "durationsUs",
            FIELD_CONTENT_RESUME_OFFSET_US = "contentResumeOffsetUs",
            FIELD_IS_SERVER_SIDE_INSERTED = "isServerSideInserted", FIELD_ORIGINAL_COUNT = "originalCount";

        public final long timeUs;
        public final int count, originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                       long contentResumeOffsetUs, boolean isServerSideInserted) {
            // The array lengths are not checked here, whereas ExoPlayer's AdGroup requires states
            // and uris to have the same length.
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
