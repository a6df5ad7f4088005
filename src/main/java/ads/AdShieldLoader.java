/*
 * Shared state for a one-time enablement decision: a condition variable that waiters block on, a
 * static logger, and a boxed result.
 */
package ads;

import android.os.ConditionVariable;

/** Decides once whether the ad shield is enabled; ready opens when it is decided. */
public final class AdShieldLoader {
    public static final ConditionVariable ready = new ConditionVariable();
    public static EventLogger logger;
    public final LoggerConfig config;
    /**
     * Boxed so that null can stand for a value not yet set; volatile so a write is seen by other
     * threads without locking.
     */
    public volatile Boolean enabled;

    public AdShieldLoader(LoggerConfig config) {
        this.config = config;
    }
}
