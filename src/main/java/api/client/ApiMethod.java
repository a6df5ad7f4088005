/*
 * Carries the features a remote method needs and whether missing ones should be resolved
 * automatically; both are fixed at construction in final fields.
 */
package api.client;

import com.google.android.gms.common.Feature;

/** A method run on a remote client: the features it needs and whether missing ones are resolved. */
public class ApiMethod<A, R> {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;

    public ApiMethod(Feature[] features, boolean autoResolveMissingFeatures) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
