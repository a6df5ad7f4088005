// Stand-in for the media player's playback exception: its type, cause and error code.
package k6;

public final class p_2 extends Exception {
    public final int type;
    public final int errorCode;

    public p_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
