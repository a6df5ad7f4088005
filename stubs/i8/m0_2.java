package i8;

import java.util.Locale;

/** Stand-in for the media player's util class: formatting with the US locale. */
public final class m0_2 {
    /** Formats with the US locale. */
    public static String m(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    private m0_2() {
    }
}
