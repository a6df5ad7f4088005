// Stand-in for the media player's media source; b_2 identifies one of its periods.
package m7;

import java.util.Objects;

public interface s_2 {
    /** A period id: its period's uid and, for an ad, the ad group (-1 for content). */
    final class b_2 {
        public final Object periodUid;
        public final int adGroupIndex;

        public b_2(Object periodUid, int adGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            // ExoPlayer's MediaPeriodId also compares the ad index, the window sequence number and
            // the next ad group.
            return o instanceof b_2 && Objects.equals(periodUid, ((b_2) o).periodUid) && adGroupIndex == ((b_2) o).adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, adGroupIndex);
        }
    }
}
