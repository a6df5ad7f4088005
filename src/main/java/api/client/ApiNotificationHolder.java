package api.client;

import android.content.Context;

/** The availability checker and the context whose error notification gets cancelled. */
public final class ApiNotificationHolder {
    public final common.AvailabilityChecker availability;
    public final Context context;

    public ApiNotificationHolder(common.AvailabilityChecker availability, Context context) {
        this.availability = availability;
        this.context = context;
    }
}
