// Stand-in for the media player's player: the playback info it shows and what is owed before the next update.
package player;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerWrapper {
    /** A media source in the playlist and its timeline. */
    public static final class MediaSourceHolder {
        public Timeline timeline;
    }

    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    /** The position of the last discontinuity applied, or unset. */
    public long discontinuityPositionUs = -9223372036854775807L;

    public ExoPlayerWrapper(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** Shows the new playback info; a discontinuity also moves the position. */
    public void updatePlaybackInfo(PlaybackInfo info, int changeFlags, int changeReason, boolean seekProcessed,
                                   boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
                                   int ignored, boolean repeatCurrentMediaItem) {
        // No listener hears the change, and the flags, reasons and seekProcessed are ignored,
        // whereas ExoPlayer's update also notifies its listeners.
        this.playbackInfo = info;
        if (positionDiscontinuity) {
            this.discontinuityPositionUs = discontinuityWindowStartPositionUs;
        }
    }
}
