package util;

/** Stand-in for the media player's util class; DispatchTask reads mediaType, nothing here sets it. */
public final class MediaTypeUtil {
    /** The device\'s SDK level. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static int mediaType;

    private MediaTypeUtil() {
    }
}
