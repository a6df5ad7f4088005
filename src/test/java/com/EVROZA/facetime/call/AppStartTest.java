/*
 * Drives the real launch under Robolectric. It builds the splash screen and waits for the config
 * load to end with the retry view shown. Then it taps reconnect, checks that the loading view is
 * back at once, and waits for the retry view again. report prints the view states after each step
 * to stdout.
 */
package com.EVROZA.facetime.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.Applications.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: Robolectric creates MyApplication from the manifest, then the
 * launcher activity. With no server to reach, the splash swaps its loading view for the retry view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsSplashThenRetryWithoutServer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // setup runs the activity's lifecycle through create, start, resume and visible before
        // returning it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        report("started", splash);
        awaitRetry(splash);
        report("config load ended", splash);

        // The click has to flip the views synchronously, because the asserts that follow run
        // without idling the looper.
        splash.findViewById(R.id.reconnect).performClick();
        report("reconnect tapped", splash);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.tryAgain).getVisibility());
        awaitRetry(splash);
        report("config load ended", splash);
    }

    private static void awaitRetry(SplashActivity splash) throws InterruptedException {
        // Polls at most 100 times at 50 ms, about five seconds. Each pass idles the main looper so
        // callbacks posted from the loading work can run; if the view never appears, the asserts
        // below fail.
        for (int i = 0; i < 100 && splash.retryLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop watches the retryLayout field, but these asserts read R.id.tryAgain and
        // R.id.loading, so the fields and the ids must refer to the same views.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tryAgain).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading).getVisibility());
    }

    /**
     * Only prints and never asserts, so a wrong state shows up in the output without failing the
     * test.
     */
    private static void report(String when, SplashActivity splash) {
        System.out.println("[start] " + when + ": screen " + splash.getClass().getSimpleName()
                + ", loading view " + (splash.loadingLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", retry view " + (splash.retryLayout.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }
}
