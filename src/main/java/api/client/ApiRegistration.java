/*
 * Tracks pending calls in a synchronized set with weak keys, so a call nobody else references can
 * be collected without being removed. The result listener removes a call once its result arrives.
 */
package api.client;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ResultListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The calls of a client still waiting for their result; each leaves once it has one. */
public final class ApiRegistration {
    public final Set<BaseImplementation.ApiMethodImpl<?, ?>> pendingCalls =
        Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final ResultListener resultListener = result -> pendingCalls.remove(result);
}
