// Stand-in for the media player's media load data.
package m7;

public final class p_2 {
    public final int dataType;

    public p_2(int dataType) {
        this.dataType = dataType;
    }
}
