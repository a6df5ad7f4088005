package o6;

/** Stand-in for the media player's DRM session manager; a = the one for content without DRM. */
public interface j_2 {
    /** A reference to a DRM session, released when no longer needed. */
    interface b_2 {
        void release();
    }

    j_2 a = new j_2() {
    };
}
