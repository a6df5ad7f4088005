// Stand-in for the media player's internal player: its playback info updates.
package player;

public final class PlayerInternal {
    private PlayerInternal() {
    }

    /** A new playback info, the operations it acknowledges, and the reasons for the change. */
    public static final class PlaybackInfoUpdate {
        public final PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean hasDiscontinuity;
        public int discontinuityReason;
        public boolean hasChangeReason;
        public int changeReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
