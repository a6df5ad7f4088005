// Stand-in for Google Play services' result listener of an API call.
package com.google.android.gms.common.api.internal;

public interface ResultListener {
    void onResult(BasePendingResult<?> result);
}
