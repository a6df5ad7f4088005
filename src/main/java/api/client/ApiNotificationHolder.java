/*
 * Bundles the availability checker with the context it works against into one pair that cannot
 * change after construction, so both travel together.
 */
package api.client;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The availability checker and the context whose error notification gets cancelled. */
public final class ApiNotificationHolder {
    public final GoogleApiAvailabilityLight availability;
    public final Context context;

    public ApiNotificationHolder(GoogleApiAvailabilityLight availability, Context context) {
        this.availability = availability;
        this.context = context;
    }
}
