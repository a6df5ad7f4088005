/*
 * Exercises the settings screen's buttons and the in-app privacy viewer. Rate, share and more-apps
 * each try to start an external intent and fall back to a toast when nothing handles it; handledBy
 * registers handlers so the tests can see which intent is tried and which one wins. The viewer
 * test calls the WebView's client callbacks directly to check link following and the progress bar.
 */
package com.EVROZA.facetime.call.onboarding;

import static com.EVROZA.facetime.call.onboarding.Ui.assertOpens;
import static com.EVROZA.facetime.call.onboarding.Ui.handledBy;
import static com.EVROZA.facetime.call.onboarding.Ui.nextStarted;
import static com.EVROZA.facetime.call.onboarding.Ui.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.ActivityPrivacyViewer;
import com.EVROZA.facetime.call.Activities.SettingsActivity;
import com.EVROZA.facetime.call.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's links and the privacy viewer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The package that the rate intents are pinned to.
     */
    private static final String STORE = "com.android.vending";
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();

    /**
     * Builds a view intent like the one the screen sends, pinned with setPackage; a null package
     * leaves it unpinned.
     */
    private static Intent view(String link, String pinnedTo) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(pinnedTo);
    }

    @Test
    public void settingsShowsVersionAndOpensPrivacyAndBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Version 2.2", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        settings.findViewById(R.id.privacy).performClick();
        assertOpens(ActivityPrivacyViewer.class);
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateTriesTheStoreAppThenItsWebLinkThenToasts() {
        // checkActivities(true) makes startActivity throw when nothing resolves, which sends the
        // rate button down its fallback chain.
        shadowOf(app).checkActivities(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View rate = settings.findViewById(R.id.rate);
        String web = "https://play.google.com/store/apps/details?id=" + pkg;

        // With neither the market scheme nor the web link handled, the click ends in a toast.
        assertEquals("There is no app available", toastOf(rate));
        assertNull(nextStarted());

        // With just the web link handled, the click falls back to it, still pinned to the store
        // package.
        handledBy(view(web, STORE), STORE);
        rate.performClick();
        Intent started = nextStarted();
        assertEquals(web, started.getDataString());
        assertEquals(STORE, started.getPackage());

        // Once the market scheme is handled as well, it is tried first and is the one that starts.
        handledBy(view("market://details?id=" + pkg, STORE), STORE);
        rate.performClick();
        started = nextStarted();
        assertEquals("market://details?id=" + pkg, started.getDataString());
        assertEquals(STORE, started.getPackage());
    }

    @Test
    public void shareAndMoreAppsStartWhenHandledElseToast() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View share = settings.findViewById(R.id.share);
        View more = settings.findViewById(R.id.more_apps);
        String developer = "https://play.google.com/store/apps/developer?id=Sample Studio";
        // Neither intent is handled yet, so both buttons show a toast.
        assertEquals("There is no app available", toastOf(share));
        assertEquals("There is no app available", toastOf(more));
        assertNull(nextStarted());

        handledBy(new Intent(Intent.ACTION_SEND).setType("text/plain"), "org.chat");
        // The developer-page intent is unpinned, so any handler of the view action resolves it.
        handledBy(view(developer, null), "org.browser");
        share.performClick();
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text ends with the app's store web link, built from the package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + pkg));
        more.performClick();
        assertEquals(developer, nextStarted().getDataString());
    }

    @Test
    public void privacyViewerLoadsPolicyFollowsLinksShowsProgressAndCloses() {
        ActivityPrivacyViewer viewer = Robolectric.buildActivity(ActivityPrivacyViewer.class).setup().get();
        WebView web = viewer.findViewById(R.id.web_view);
        ProgressBar progress = viewer.findViewById(R.id.progress);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());

        String link = "file:///android_asset/terms.html";
        // True means the client handled the link itself by loading it into the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Below 100 the bar is visible and shows the value; at 100 it is set to GONE.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
    }
}
