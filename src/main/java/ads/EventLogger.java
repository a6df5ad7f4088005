/*
 * Builds a logger from a config that holds a context and a tag. create fills a fresh config, while
 * the constructor stores whatever config it is given.
 */
package ads;

import android.content.Context;

/** Logs the ad shield's events under its config's tag. */
public final class EventLogger {
    public final LoggerConfig config;

    public EventLogger(LoggerConfig config) {
        this.config = config;
    }

    /** A logger for the application of the context; throws if the context is null. */
    public static EventLogger create(Context context, String tag) {
        LoggerConfig config = new LoggerConfig();
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held by the logger.
        config.context = context.getApplicationContext();
        config.tag = tag;
        return new EventLogger(config);
    }
}
