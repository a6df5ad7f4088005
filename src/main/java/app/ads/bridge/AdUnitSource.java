/*
 * Contract for something that supplies an ad unit id and accepts a callback for the result.
 */
package app.ads.bridge;

import adcallback.ResultCallback;

/** Gives an ad unit id; its listener hears the result. */
public interface AdUnitSource {
    String getAdUnitId();

    void setListener(ResultCallback listener);
}
