// Stand-in for the media player's timeline: its periods by uid, each with its offset in its window.
package player;

import java.util.LinkedHashMap;
import java.util.Map;

public class Timeline {
    /** A period's offset in its window. */
    public static final class Period {
        /**
         * Only the offset is filled here; the media player's Timeline.Period also carries the
         * period uid, window index and duration.
         */
        public long positionInWindowUs;
    }

    /** Offsets in the window by period uid. */
    public final Map<Object, Long> periods = new LinkedHashMap<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    /** Fills the period of the uid; throws for an unknown uid. */
    public Period getPeriodByUid(Object uid, Period period) {
        Long offset = periods.get(uid);
        if (offset == null) {
            throw new IllegalArgumentException("Unknown period " + uid);
        }
        period.positionInWindowUs = offset;
        return period;
    }
}
