// Stand-in for the media player's RTSP PLAY response: the session timing and the tracks' timings.
package t7;

import ab.p0_2;

public final class k_2 {
    public final m_2 sessionTiming;
    public final p0_2 trackTimings;

    public k_2(m_2 sessionTiming, p0_2 trackTimings) {
        this.sessionTiming = sessionTiming;
        this.trackTimings = trackTimings;
    }
}
