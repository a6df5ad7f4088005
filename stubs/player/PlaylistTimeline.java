// Stand-in for the media player's playlist timeline: the periods of its child timelines.
package player;

/**
 * Child period uids are copied unchanged here, and a uid repeated across children keeps only the
 * last offset; the media player pairs each period uid with its child timeline's uid.
 */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) {
        this.timelines = timelines;
        for (Timeline child : timelines) {
            periods.putAll(child.periods);
        }
    }
}
