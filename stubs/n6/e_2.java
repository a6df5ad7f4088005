// Stand-in for the media player's decoder counters.
package n6;

public final class e_2 {
    public int decoderInitCount;
    public int decoderReleaseCount;
}
