// Stand-in for the media player's parser exception.
package k6;

import java.io.IOException;

public final class o1_2 extends IOException {
    public o1_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed-input exception. */
    public static o1_2 b(String message, Throwable cause) {
        return new o1_2(message, cause);
    }
}
