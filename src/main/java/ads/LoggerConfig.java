/*
 * A mutable pair of a context and a tag, filled field by field in EventLogger.create.
 */
package ads;

import android.content.Context;

/** Where an event logger logs: its context and its tag. */
public final class LoggerConfig {
    public Context context;
    public String tag;
}
