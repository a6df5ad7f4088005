/*
 * Exercises the ad manager across five networks under Robolectric. Each test writes ad settings
 * into the app's shared preferences, opens screens and drives the main looper by hand. config
 * chooses a network per format, and the id decides the outcome: the tests expect unit-1 to load
 * and 0 to fail. The helpers read view visibility, search views for an "Ad" label, and run the
 * looper one task at a time until a loading dialog closes. The static interstitial counter and the
 * splash screen's contact list are reset before every test because both outlive a single test.
 */
package com.EVROZA.facetime.call.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.ProfileActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.EVROZA.facetime.call.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import ads.UnityBannerHolder;
import app.ads.AdManager;
import app.ads.LoadingDialog;
import holders.AdViewHolder;
import model.Person;

/** Banners, interstitials and natives of the five networks, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The five network names as the AdNetwork preferences store them; loops pass each one as the
     * assertion message so that a failure names its network.
     */
    static final String[] NETWORKS = {"admob", "facebook", "applovin", "ironSource", "unity"};
    /**
     * Every id preference that config writes, so one value reaches every network and format at
     * once.
     */
    static final String[] ID_KEYS = {"AdMobBanner", "AdMobInterstitial", "AdMobNative", "FacebookBanner",
            "FacebookInterstitial", "FacebookNative", "ApplovinBanner", "ApplovinInterstitial", "ApplovinNative",
            "UnityGameID", "UnityBanner", "UnityInterstitial", "IronSourceKey"};

    @Before
    public void contact() {
        // A static counter shared by all screens, zeroed so that each test's every-nth-call
        // pattern starts from the first call.
        AdManager.interstitialCounter = 0;
        // Five contacts, enough for the contacts grid to reach its ad row at position 4. They have
        // no image and empty stream links.
        SplashActivity.items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SplashActivity.items.add(new Person("Name " + i, null, i, "2" + i, "Country", "", "", "About"));
        }
    }

    static SharedPreferences prefs() {
        // The same preference file and mode the app reads its ad settings from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ApplicationPrefs", Context.MODE_PRIVATE);
    }

    /** The ad settings as DispatchTask stores them; every unit, placement and app id is {@code id}. */
    static void config(String banner, String interstitial, String nativeAd, int interval, String id) {
        // The network choices go per format, and "none" turns that format off; the interval sets
        // how many calls pass between interstitials.
        SharedPreferences.Editor e = prefs().edit().putString("AdNetworkBanner", banner)
                .putString("AdNetworkInterstitial", interstitial).putString("AdNetworkNative", nativeAd)
                .putInt("AdInterval", interval);
        for (String key : ID_KEYS) e.putString(key, id);
        // commit writes synchronously, so the settings are in place when the next screen is built.
        e.commit();
    }

    static void idle() {
        // Runs every task that is due now on the main looper; delayed tasks wait for idleFor.
        shadowOf(getMainLooper()).idle();
    }

    static ActivityController<ProfileActivity> open() {
        // setup drives the screen through resume and visible; the idle afterwards delivers the ad
        // callbacks posted during it.
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        idle();
        return c;
    }

    static int visibility(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    static boolean showsAd(View v) {
        // A TextView counts only if its whole text is exactly "Ad". View groups are searched depth
        // first, and the search stops at the first match.
        if (v instanceof TextView) return ((TextView) v).getText().toString().equals("Ad");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsAd(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Runs the main looper's tasks one at a time until the dialog closes; returns the time taken in ms. */
    static long runUntilClosed(Dialog d) throws InterruptedException {
        long start = System.nanoTime();
        // Gives up after three seconds of wall time even if the dialog is still open, so a stuck
        // dialog fails the caller's asserts instead of hanging the run.
        while (d.isShowing() && System.nanoTime() - start < 3_000_000_000L) {
            // Sleeps so that real-time work such as the countdown thread can advance, then runs
            // queued tasks one by one. The dialog is checked after each task, so nothing runs past
            // its closing.
            Thread.sleep(5);
            while (d.isShowing() && !shadowOf(getMainLooper()).isIdle()) shadowOf(getMainLooper()).runOneTask();
        }
        // Elapsed wall time in ms; for example, 900,000,000 ns gives 900.
        return (System.nanoTime() - start) / 1_000_000;
    }

    /** Whether the network's interstitial is ready to show (Unity has no such check). */
    static boolean ready(AdManager m, String net) {
        // Any name not listed, unity included, falls through to the IronSource query, so callers
        // have to skip unity themselves.
        switch (net) {
            case "admob": return m.admobAds.interstitialAd != null;
            case "facebook": return m.facebookAds.interstitialAd.isAdLoaded();
            case "applovin": return m.applovinAds.interstitialAd.isReady();
            default: return IronSource.isInterstitialReady();
        }
    }

    static Intent nextStarted(ProfileActivity a) {
        // Takes the next started intent off the shadow's queue, so a second call returns the one
        // after it, or null.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void bannerLoadsIntoAdViewOnResumeAndTheScreensDestroyReleasesIt() {
        for (String net : NETWORKS) {
            // Banner only, with an id that loads; no interstitial is set, so the interval plays no
            // part.
            config(net, "none", "none", 1, "unit-1");
            ActivityController<ProfileActivity> c = open();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // Unity answers some time after the request
            ViewGroup adView = c.get().findViewById(R.id.adView);
            assertEquals(net, View.VISIBLE, adView.getVisibility());
            assertEquals(net, View.GONE, visibility(c.get(), R.id.shimmerBanner));
            // Exactly one child, which means the banner is added once and not stacked.
            assertEquals(net, 1, adView.getChildCount());
            View banner = adView.getChildAt(0);
            assertTrue(net, showsAd(banner));
            c.pause().stop().destroy();
            // Checks the same view object after destroy, so destroy must clear what the banner
            // shows, not just detach it from the screen.
            assertFalse(net, showsAd(banner));
        }
    }

    @Test
    public void bannerThatFailsToLoadShowsThePlaceholder() {
        // Unity is left out because its failure path retries; the next test covers it.
        for (String net : new String[] {"admob", "facebook", "applovin", "ironSource"}) {
            config(net, "none", "none", 1, "0");
            ProfileActivity a = open().get();
            // A failed load leaves the shimmer placeholder shown and the ad view gone.
            assertEquals(net, View.VISIBLE, visibility(a, R.id.shimmerBanner));
            assertEquals(net, View.GONE, visibility(a, R.id.adView));
        }
    }

    @Test
    public void unityBannerThatFailsShowsThePlaceholderAndRetriesTheSamePlacementAFewTimesAfterAPause() {
        config("unity", "none", "none", 1, "0");
        ProfileActivity a = open().get();
        // A good placement stored now is not used: each retry loads the placement that failed.
        prefs().edit().putString("UnityBanner", "unit-1").commit();
        // MAX_RETRIES + 1 passes: the first failure plus one pass per retry.
        for (int i = 0; i <= UnityBannerHolder.MAX_RETRIES; i++) {
            BannerView failing = a.adManager.unityAds.bannerView;
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the failure arrives
            assertFalse(showsAd(failing));
            assertEquals(View.VISIBLE, visibility(a, R.id.shimmerBanner));
            // A positive height means the placeholder is actually laid out, not just marked
            // visible.
            assertTrue(a.findViewById(R.id.shimmerBanner).getHeight() > 0);
            assertEquals(View.GONE, visibility(a, R.id.adView));
            // No new request before the pause has passed, and none after the last retry.
            assertSame(failing, a.adManager.unityAds.bannerView);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(UnityBannerHolder.RETRY_DELAY_MS));
            // A new banner view appears after the pause on every pass but the last. If MAX_RETRIES
            // were 3, passes 0 to 2 would expect a new view and pass 3 none.
            assertEquals(i < UnityBannerHolder.MAX_RETRIES, failing != a.adManager.unityAds.bannerView);
        }
    }

    @Test
    public void interstitialShowsAfterTheLoadingDialogAndTheScreenNavigates() throws Exception {
        for (String net : NETWORKS) {
            config("none", net, "none", 1, "unit-1");
            ProfileActivity a = open().get();
            boolean unity = net.equals("unity");
            // Each network needs its interstitial ready once the screen opens; unity has no
            // readiness check, so it passes without one.
            assertTrue(net, unity || ready(a.adManager, net));
            a.findViewById(R.id.btn_start).performClick();
            LoadingDialog d = (LoadingDialog) ShadowDialog.getLatestDialog();
            assertTrue(net, d.isShowing());
            // Navigation waits for the dialog, so nothing has started while it is showing.
            assertNull(net, nextStarted(a));
            long ms = runUntilClosed(d);
            assertEquals(net, 100, d.progressBar.getProgress());
            // The countdown has to run close to a second: at least 850 ms, with up to 2500 ms
            // allowed for slow runs.
            assertTrue(net + " took " + ms, ms >= 850 && ms < 2500);
            assertEquals(net, ChatActivity.class.getName(), nextStarted(a).getComponent().getClassName());
            // The profile screen stays alive behind the chat screen.
            assertFalse(net, a.isFinishing());
            if (unity) continue;
            // Showing the ad uses it up, so it is not ready until the idle runs the reload.
            assertFalse(net, ready(a.adManager, net));
            idle();
            // AdMob, Audience Network and AppLovin load the next one after the dismissal.
            assertEquals(net, !net.equals("ironSource"), ready(a.adManager, net));
        }
    }

    @Test
    public void everyAdIntervalthCallOfAllScreensShowsTheAdEveryCallWhenZero() throws Exception {
        // With interval 2, the counter runs across screens: the first screen's call navigates at
        // once and the second screen's call shows the dialog.
        config("none", "admob", "none", 2, "unit-1");
        ProfileActivity first = open().get();
        int dialogs = ShadowDialog.getShownDialogs().size();
        first.findViewById(R.id.btn_start).performClick();
        // The count of shown dialogs is unchanged, so no dialog opened on the first call.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(ChatActivity.class.getName(), nextStarted(first).getComponent().getClassName());

        ProfileActivity second = open().get();
        second.findViewById(R.id.btn_start).performClick();
        assertNull(nextStarted(second));
        runUntilClosed(ShadowDialog.getLatestDialog());
        assertEquals(ChatActivity.class.getName(), nextStarted(second).getComponent().getClassName());

        // Interval 0 shows the ad on every call, checked here with two calls on one screen; the
        // idle after each call lets the reload finish before the next click.
        config("none", "admob", "none", 0, "unit-1");
        ProfileActivity third = open().get();
        for (int call = 0; call < 2; call++) {
            third.findViewById(R.id.btn_start).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            // At least 850 ms means the dialog ran its full countdown rather than closing at once.
            assertTrue("call " + call, runUntilClosed(d) >= 850);
            idle();
        }
    }

    @Test
    public void withNoAdReadyOrNoNetworkTheCallNavigatesAtOnce() {
        for (String net : new String[] {"admob", "facebook", "applovin", "ironSource", "none"}) {
            // An id of 0 makes every load fail and "none" sets no network; either way the click
            // must start the chat with no dialog.
            config("none", net, "none", 1, "0");
            ProfileActivity a = open().get();
            int dialogs = ShadowDialog.getShownDialogs().size();
            a.findViewById(R.id.btn_start).performClick();
            assertEquals(net, dialogs, ShadowDialog.getShownDialogs().size());
            assertEquals(net, ChatActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        }
    }

    @Test
    public void dismissLoadingClosesTheDialogWhenTheScreenEnds() throws Exception {
        for (String net : NETWORKS) {
            config("none", net, "none", 1, "unit-1");
            ActivityController<ProfileActivity> c = open();
            c.get().findViewById(R.id.btn_start).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(net, d.isShowing());
            // Ending the screen in the middle of the countdown must close the dialog.
            c.pause().stop().destroy();
            assertFalse(net, d.isShowing());
            Thread.sleep(1000); // lets the countdown thread end within this test
            // Drains whatever the countdown posted before the next network's pass.
            idle();
        }
    }

    @Test
    public void nativeSlotShowsShimmerWhileLoadingThenTheAdAndDestroyReleasesIt() {
        for (String net : new String[] {"admob", "facebook", "applovin"}) {
            config("none", "none", net, 1, "unit-1");
            // Built only up to postCreate, so a probe can be queued before resume starts the
            // native load.
            ActivityController<ProfileActivity> c =
                    Robolectric.buildActivity(ProfileActivity.class).create().start().postCreate(null);
            ProfileActivity a = c.get();
            View shimmer = a.findViewById(R.id.shimmerNative);
            // AdMob renders into the template view and the other networks into the plain
            // container.
            View slot = a.findViewById(net.equals("admob") ? R.id.native_view : R.id.native_ad_layout);
            int[] whileLoading = new int[2];
            // Queued ahead of the load's result, so it sees the slot as onResume leaves it.
            new Handler(getMainLooper()).post(() -> {
                whileLoading[0] = shimmer.getVisibility();
                whileLoading[1] = slot.getVisibility();
            });
            c.resume().visible();
            idle();
            // The probe ran before the load's callback, so it captured the shimmer shown and the
            // slot gone.
            assertArrayEquals(net, new int[] {View.VISIBLE, View.GONE}, whileLoading);
            assertEquals(net, View.GONE, shimmer.getVisibility());
            assertEquals(net, View.VISIBLE, slot.getVisibility());
            assertTrue(net, showsAd(slot));
            // For the other networks the template has to stay hidden, so that only one slot is
            // showing.
            if (!net.equals("admob")) assertEquals(net, View.GONE, visibility(a, R.id.native_view));
            c.pause().stop().destroy();
            // After destroy the AdMob native reports no headline, which shows it was released; the
            // facebook slot is not checked after destroy.
            if (net.equals("admob")) assertNull(a.adManager.admobAds.nativeAd.getHeadline());
            if (net.equals("applovin")) assertFalse(showsAd(slot));
        }
    }

    @Test
    public void nativeThatFailsToLoadLeavesThePlaceholder() {
        for (String net : new String[] {"admob", "facebook", "applovin"}) {
            config("none", "none", net, 1, "0");
            ProfileActivity a = open().get();
            assertEquals(net, View.VISIBLE, visibility(a, R.id.shimmerNative));
            // A positive height means the placeholder really takes up space after the failure.
            assertTrue(net, a.findViewById(R.id.shimmerNative).getHeight() > 0);
            assertEquals(net, View.GONE, visibility(a, net.equals("admob") ? R.id.native_view : R.id.native_ad_layout));
        }
    }

    /**
     * Builds a native ad with a fixed headline and call to action, no body or icon, and the given
     * store, advertiser and rating; its destroy does nothing.
     */
    static NativeAd ad(String store, String advertiser, Double stars) {
        return new NativeAd() {
            @Override public String getHeadline() { return "Headline"; }
            @Override public String getBody() { return null; }
            @Override public String getCallToAction() { return "Install"; }
            @Override public String getStore() { return store; }
            @Override public String getAdvertiser() { return advertiser; }
            @Override public Double getStarRating() { return stars; }
            @Override public Image getIcon() { return null; }
            @Override public void destroy() {}
        };
    }

    @Test
    public void templateShowsHeadlineActionAndStoreOrAdvertiserOrStarsWhenRated() {
        TemplateView t = open().get().findViewById(R.id.native_view);
        // With a store only, the secondary line shows the store and the rating bar stays hidden.
        t.setNativeAd(ad("Play", null, null));
        assertEquals("Headline", t.primaryView.getText().toString());
        assertEquals("Install", t.ctaButton.getText().toString());
        assertEquals("Play", t.secondaryView.getText().toString());
        assertEquals(View.GONE, t.ratingBar.getVisibility());
        // With both set, the advertiser takes the secondary line, and a 0.0 rating does not
        // displace it.
        t.setNativeAd(ad("Play", "Maker", 0.0));
        assertEquals("Maker", t.secondaryView.getText().toString());
        // With neither a store nor an advertiser but a rating, the secondary line hides and the
        // bar shows 4.5 to within 0.01.
        t.setNativeAd(ad(null, null, 4.5));
        assertEquals(View.GONE, t.secondaryView.getVisibility());
        assertEquals(View.VISIBLE, t.ratingBar.getVisibility());
        assertEquals(4.5f, t.ratingBar.getRating(), 0.01f);
    }

    @Test
    public void contactsListAdRowShowsTheNativeOrHidesAsItsListenerSays() {
        for (String net : new String[] {"admob", "applovin"}) {
            for (String id : new String[] {"unit-1", "0"}) {
                config("none", "none", net, 1, id);
                MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
                a.recyclerView.scrollToPosition(4); // the ad row follows four contacts
                idle();
                // Position 4 must hold an ad row, or the cast throws.
                AdViewHolder row = (AdViewHolder) a.recyclerView.findViewHolderForAdapterPosition(4);
                View slot = net.equals("admob") ? row.templateView : row.adContainer;
                boolean loads = id.equals("unit-1");
                String what = net + " " + id;
                assertEquals(what, loads ? View.VISIBLE : View.GONE, slot.getVisibility());
                // The loading placeholder hides after a success on both networks, and after a
                // failure only for AppLovin; an AdMob failure leaves it visible.
                assertEquals(what, loads || net.equals("applovin") ? View.GONE : View.VISIBLE,
                        row.loadingLayout.getVisibility());
                // The slot shows the label exactly when the load succeeded.
                assertEquals(what, loads, showsAd(slot));
            }
        }
        // Audience Network renders the list's native into the screen's own slot.
        config("none", "none", "facebook", 1, "unit-1");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.recyclerView.scrollToPosition(4);
        idle();
        // The screen slot's shimmer is hidden and the slot shows, which means the list's load
        // filled it.
        assertEquals(View.GONE, visibility(a, R.id.shimmerNative));
        assertEquals(View.VISIBLE, visibility(a, R.id.native_ad_layout));
        assertTrue(showsAd(a.findViewById(R.id.native_ad_layout)));
    }
}
