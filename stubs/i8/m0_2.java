package i8;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;
import java.util.Objects;

/** Stand-in for the media player's util class: SDK level, equality, and the content type of a URI. */
public final class m0_2 {
    /** Formats with the US locale. */
    public static String m(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** The device's SDK level. */
    public static final int a_6 = Build.VERSION.SDK_INT;

    private m0_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** 0 for a DASH manifest (.mpd), 2 for an HLS playlist (.m3u8), 3 for rtsp://, 4 for anything else. */
    public static int F(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        return 4;
    }
}
