/*
 * Declares only the listener type; no registration or dispatch happens here.
 */
package api.client;

/** Tells listeners when the app goes to or comes from the background. */
public final class BackgroundStateMonitor {
    public interface Listener {
        void onBackgroundStateChanged(boolean background);
    }
}
