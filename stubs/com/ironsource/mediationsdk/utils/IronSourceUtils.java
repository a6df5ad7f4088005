// Stand-in for the IronSource SDK's utilities: the event time stamp.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private IronSourceUtils() {
    }

    /** The current time in milliseconds. */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
