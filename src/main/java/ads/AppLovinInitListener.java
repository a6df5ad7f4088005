/*
 * Receives the AppLovin SDK's initialization callback and does nothing with the returned
 * configuration.
 */
package ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {}
}
