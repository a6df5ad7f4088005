// Stand-in for AppLovin SDK: AppLovinSdkConfiguration, given to the initialization listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {}
}
