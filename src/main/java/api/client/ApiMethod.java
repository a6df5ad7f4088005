package api.client;

/** A method run on a remote client: the features it needs and whether missing ones are resolved. */
public class ApiMethod<A, R> {
    public final common.Feature[] features;
    public final boolean autoResolveMissingFeatures;

    public ApiMethod(common.Feature[] features, boolean autoResolveMissingFeatures) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }
}
