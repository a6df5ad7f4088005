/*
 * Test helpers that run queued main-looper work and then read what it left behind: the shown-toast
 * count and the application's queue of started intents, both global Robolectric state. waitFor and
 * toastOf drain the looper before they check, so posted callbacks have run by then.
 */
package com.EVROZA.facetime.call.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared steps of the onboarding and settings tests. */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (the config fetch, Glide) post to the main looper until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s, before the final assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks the view and returns the one toast it showed. */
    static String toastOf(View view) {
        // Counting before the click makes the check exact: zero or two new toasts both fail.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity intent started by anyone in the app, or null. */
    static Intent nextStarted() {
        // Removes the intent from the queue, so a second call gives the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the next started intent opens the given screen, and returns it. */
    static Intent assertOpens(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Installs an activity of the given package that handles intents like this one. */
    static void handledBy(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // Package com.example gives the name com.example.Handler.
        info.activityInfo.name = packageName + ".Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
