// Stand-in for the media player's RTSP DESCRIBE response: the session description.
package t7;

public final class f_2 {
    public final p_2 sessionDescription;

    public f_2(p_2 sessionDescription) {
        this.sessionDescription = sessionDescription;
    }
}
