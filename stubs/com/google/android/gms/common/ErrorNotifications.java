// Stand-in for Google Play services' error notification state: whether its notification was cancelled.
package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorNotifications {
    public static final AtomicBoolean cancelled = new AtomicBoolean();

    private ErrorNotifications() {
    }
}
