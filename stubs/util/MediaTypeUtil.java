package util;

/** Stand-in for the media player's util class; DispatchTask reads mediaType, nothing here sets it. */
public final class MediaTypeUtil {
    public static int mediaType;

    private MediaTypeUtil() {
    }
}
