// Stand-in for the Google Mobile Ads SDK's result callback.
package adcallback;

public interface ResultCallback {
}
