package api.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The calls of a client still waiting for their result; each leaves once it has one. */
public final class ApiRegistration {
    public final Set<com.google.android.gms.common.api.internal.a_2<?, ?>> pendingCalls =
        Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final listeners.ResultListener resultListener = result -> pendingCalls.remove(result);
}
