package k6;

import c7.Metadata;
import f8.s_2;

/** Stand-in for the media player's Player interface as its control view uses it. */
public interface t1_2 {
    /** Whether the command is available. */
    boolean isCommandAvailable(int command);

    /** The track selection parameters. */
    s_2 getTrackSelectionParameters();

    /** Sets the track selection parameters. */
    void setTrackSelectionParameters(s_2 parameters);

    /** Hears the player's events. */
    interface Listener {
        void onPlayerError(k6.p_2 error);

        void J();

        void onMetadata(Metadata metadata);
    }

    /** A playback position: where in the timeline, in which item and period, and in which ad. */
    final class d implements i_2 {
        public static final String a = "windowUid", b = "mediaItem", c = "periodIndex", d = "positionMs",
            e = "contentPositionMs", f = "adGroupIndex", g = "adIndexInAdGroup";

        public final Object windowUid, periodUid;
        public final int mediaItemIndex, periodIndex, adGroupIndex, adIndexInAdGroup;
        public final y0_2 mediaItem;
        public final long positionMs, contentPositionMs;

        public d(Object windowUid, int mediaItemIndex, y0_2 mediaItem, Object periodUid, int periodIndex,
                 long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }
}
