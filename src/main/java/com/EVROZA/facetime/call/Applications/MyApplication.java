/*
 * Initializes the Google Mobile Ads, Audience Network and AppLovin SDKs, using MAX mediation for
 * AppLovin, and sets up OneSignal push when the process starts. On Android 8.0 and later it then
 * installs a StrictMode VM policy that detects file URI exposure.
 */
package com.EVROZA.facetime.call.Applications;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();


        MobileAds.initialize(getApplicationContext());

        AudienceNetworkAds.initialize(getApplicationContext());

        //AppLovin Max
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
        // The mediation provider is set on the instance before initializeSdk, so initialization
        // uses MAX.
        AppLovinSdk.initializeSdk(getApplicationContext());


        //onesignal
        try{
            // OneSignal setup is wrapped so that a failure there is only printed and does not stop
            // start-up. In-app messages are paused and location sharing is turned off.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

            OneSignal.initWithContext(this);

            OneSignal.setAppId("");

            OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
            OneSignal.pauseInAppMessages(true);

            OneSignal.setLocationShared(false);

        }
        catch (Exception e) {
            e.printStackTrace();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

    }
}
