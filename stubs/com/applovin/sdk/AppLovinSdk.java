// Stand-in for AppLovin SDK: AppLovinSdk, the SDK instance and its initialization.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private boolean initialized;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public static void initializeSdk(Context context) {
        initializeSdk(context, null);
    }

    /** The listener hears of the finished initialization on the main thread. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Set at once, before the listener runs, whereas the AppLovin SDK initializes in the
        // background and reports initialized only once that finishes.
        INSTANCE.initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }
}
