// Stand-in for Google Play services' result listener of an API call.
package listeners;

public interface ResultListener {
    void onResult(com.google.android.gms.common.api.internal.BasePendingResult<?> result);
}
