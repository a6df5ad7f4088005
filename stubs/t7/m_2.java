// Stand-in for the media player's RTSP session timing, parsed from a Range header ("npt=start-[stop]").
package t7;

public final class m_2 {
    /** A live session from its start, with no end. */
    public static final m_2 a = new m_2(0, -1);

    public final long startTimeMs;
    /** -1 when the session has no end. */
    public final long stopTimeMs;

    public m_2(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    /** Parses the Range header; throws IllegalArgumentException when it is not an npt range. */
    public static m_2 a(String range) {
        // The media player's parser throws its ParserException for a malformed range, not
        // IllegalArgumentException, and marks a missing stop with C.TIME_UNSET rather than -1.
        String value = range.trim();
        if (!value.startsWith("npt=") || value.indexOf('-') < 0) {
            throw new IllegalArgumentException("Invalid Range: " + range);
        }
        String[] parts = value.substring(4).split("-", 2);
        long start = parts[0].equals("now") ? 0 : (long) (Double.parseDouble(parts[0]) * 1000);
        long stop = parts[1].isEmpty() ? -1 : (long) (Double.parseDouble(parts[1]) * 1000);
        return new m_2(start, stop);
    }
}
