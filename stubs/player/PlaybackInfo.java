// Stand-in for the media player's playback info: the timeline, the playing period and its positions.
package player;

import m7.s_2;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final s_2.b_2 periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, s_2.b_2 periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
