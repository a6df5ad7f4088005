/*
 * Base for a client that owns a registration tracking its pending calls and a map from API key to
 * its API clients; both are created empty with the object.
 */
package api.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** A client whose calls are tracked in its registration and run against its API clients. */
public abstract class ManagedApiClient extends GoogleApiClient {
    public final ApiRegistration registration = new ApiRegistration();
    /** The API clients by API key. */
    public final Map<Object, Api.Client> clients = new HashMap<>();
}
