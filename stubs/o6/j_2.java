package o6;

/** Stand-in for the media player's DRM session manager; a = the one for content without DRM. */
public interface j_2 {
    j_2 a = new j_2() {
    };
}
