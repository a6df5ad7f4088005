/*
 * Holds one process-wide switch in an atomic reference, so any thread can read or swap it without
 * locking; it starts false.
 */
package ads;

import java.util.concurrent.atomic.AtomicReference;

/** Feature flags of the ad code. */
public final class AdFlags {
    /** Whether the ad shield logs its events; off unless set. */
    public static final AtomicReference<Boolean> adShieldEnabled = new AtomicReference<>(false);

    private AdFlags() {
    }
}
