package listeners;

/**
 * Receiver of an AppConfigLoader's result; DispatchTask casts it to SplashActivity.LoadCallback.
 */
public interface LoadListener {
}
