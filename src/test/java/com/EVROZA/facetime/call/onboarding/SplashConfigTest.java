/*
 * Runs the splash activity against a local HTTP server whose status code and body each test sets,
 * and checks how a fetched config is parsed and stored and where the splash goes next. startServer
 * resets the static contact and chat lists so that earlier tests leave nothing behind, and
 * splashLoading lets the splash fail offline before it points loadData at the server. The cases
 * covered are stored ad keys and contacts, a cache file written on success and read on a non-200
 * answer, the redirect to the update screen, the retry layout for unusable answers, and loading
 * again through the reconnect button.
 */
package com.EVROZA.facetime.call.onboarding;

import static com.EVROZA.facetime.call.onboarding.Ui.assertOpens;
import static com.EVROZA.facetime.call.onboarding.Ui.nextStarted;
import static com.EVROZA.facetime.call.onboarding.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.EVROZA.facetime.call.Activities.PrivacyActivity;
import com.EVROZA.facetime.call.Activities.SelectGenderActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.Activities.UpdateActivity;
import com.EVROZA.facetime.call.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import model.Person;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The splash fetches its config from a loopback server and routes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    /** Preference key DispatchTask writes, then the AdsController key it reads. */
    private static final String[][] AD_KEYS = {
            {"AdNetworkBanner", "BannerNetwork"}, {"AdNetworkInterstitial", "InterstitialNetwork"},
            {"AdNetworkNative", "NativeNetwork"}, {"AdMob_ID", "AdMob_ID"}, {"AdMobBanner", "AdMob_Banner"},
            {"AdMobInterstitial", "AdMob_InterstitialAd"}, {"AdMobNative", "AdMob_Native"},
            {"FacebookBanner", "Facebook_Banner"}, {"FacebookInterstitial", "Facebook_InterstitialAd"},
            {"FacebookNative", "Facebook_Native"}, {"ApplovinBanner", "Applovin_Banner"},
            {"ApplovinInterstitial", "Applovin_InterstitialAd"}, {"ApplovinNative", "Applovin_Native"},
            {"UnityGameID", "Unity_GameID"}, {"UnityBanner", "Unity_Banner"},
            {"UnityInterstitial", "Unity_InterstitialAd"}, {"IronSourceKey", "IronSourceKey"}};

    private HttpServer server;
    private String url;
    /**
     * Volatile because the server's handler thread reads code and body while the test thread
     * changes them between loads.
     */
    private volatile int code = 200;
    private volatile String body = "";
    /**
     * Counts requests, so a test can tell whether a load reached the server at all.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which is used for an empty
            // body; otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The path does not matter, since the handler answers every path the same way.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
        // Contacts.load in other tests also writes these statics, so they are reset before each
        // test.
        SplashActivity.items = new ArrayList<>();
        SplashActivity.names = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Written with single quotes, which are swapped for double quotes at the end; every
     * AdsController key gets "v-" plus its name (BannerNetwork becomes v-BannerNetwork), and
     * IntervalClick is 3.
     */
    static String config(boolean redirect) {
        StringBuilder ads = new StringBuilder("'IntervalClick':3");
        for (String[] key : AD_KEYS) {
            ads.append(",'").append(key[1]).append("':'v-").append(key[1]).append("'");
        }
        return ("{'AdsController':{" + ads + "},"
                + "'appRedirect':{'status':" + redirect + ",'redirectURL':'https://updates.example/app'},"
                + "'contact':[{'name':'Ann','profile':'a.png','age':'24','country':'Peru','audio':'a.mp3',"
                + "'video':'a.mp4','about':'Hi, Ann here'},"
                + "{'name':'Ben','profile':'b.png','age':'31','country':'Chad','audio':'b.mp3',"
                + "'video':'b.mp4','about':'Ben'}],"
                + "'chats':['Hello there','Where are you from?']}").replace('\'', '"');
    }

    /** Wi-Fi when true; no active network when false. */
    private void network(boolean wifi) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(cm);
        if (!wifi) {
            shadow.setActiveNetworkInfo(null);
            return;
        }
        // Both the legacy NetworkInfo and the capabilities of the active network are set, so a
        // connectivity check through either API sees Wi-Fi.
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadow.setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Starts the splash offline (its own fixed URL is not fetched), then points it at the server. */
    private SplashActivity splashLoading() throws Exception {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waiting for the retry layout makes sure the offline attempt has finished before the
        // network comes back, so it cannot overlap the loadData call.
        waitFor(() -> splash.retryLayout.getVisibility() == View.VISIBLE);
        network(true);
        splash.loadData(url);
        return splash;
    }

    private static void assertRetryShown(SplashActivity splash) throws Exception {
        waitFor(() -> splash.retryLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.loadingLayout.getVisibility());
    }

    @Test
    public void configIsStoredAndPrivacyOpensTwoSecondsLater() throws Exception {
        body = config(false);
        SplashActivity splash = splashLoading();
        waitFor(() -> SplashActivity.items.size() == 2);

        SharedPreferences ads = app.getSharedPreferences("ApplicationPrefs", 0);
        // IntervalClick 3 is stored as the int AdInterval in ApplicationPrefs.
        assertEquals(3, ads.getInt("AdInterval", 0));
        for (String[] key : AD_KEYS) {
            // Each AdsController value is copied under its DispatchTask key, following the pairs
            // in AD_KEYS.
            assertEquals(key[0], "v-" + key[1], ads.getString(key[0], null));
        }
        Person ben = SplashActivity.items.get(1);
        // profileIndex is the contact's position in the JSON array, so the second contact gets 1.
        assertEquals(Arrays.asList("Ben", "b.png", 1, "31", "Chad", "b.mp3", "b.mp4", "Ben"), Arrays.asList(
                ben.name, ben.imageUrl, ben.profileIndex, ben.age, ben.country, ben.streamUrl, ben.url, ben.aboutMe));
        assertEquals("Ann", SplashActivity.items.get(0).name);
        // The chat lines follow the three placeholders in config order.
        assertEquals(Arrays.asList("@name", "@age", "@country", "Hello there", "Where are you from?"),
                SplashActivity.names);
        File cache = new File(app.getFilesDir(), "AppConnectionHelper.json");
        // A successful body is cached unchanged in the files directory.
        assertEquals(body, new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));

        // Navigation is scheduled two seconds later: at 1999 ms nothing has started, and one more
        // millisecond sets it off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Without the stored acceptance flag, the next screen is privacy.
        assertOpens(PrivacyActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptedPolicyLeadsToGender() throws Exception {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        app.getSharedPreferences("ApplicationPref", 0).edit().putBoolean("AcceptPolicy", true).commit();
        body = config(false);
        SplashActivity splash = splashLoading();
        waitFor(() -> SplashActivity.items.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(SelectGenderActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void redirectOpensUpdateWithItsLink() throws Exception {
        body = config(true);
        SplashActivity splash = splashLoading();
        waitFor(splash::isFinishing);
        // A redirect status of true opens update with redirectURL as its extra, and no ad keys or
        // contacts are stored.
        assertEquals("https://updates.example/app", assertOpens(UpdateActivity.class).getStringExtra("EXTRA_UPDATE"));
        assertFalse(app.getSharedPreferences("ApplicationPrefs", 0).contains("AdNetworkBanner"));
        assertTrue(SplashActivity.items.isEmpty());
    }

    @Test
    public void answerOtherThan200ReadsTheCachedConfig() throws Exception {
        File cache = new File(app.getFilesDir(), "AppConnectionHelper.json");
        try (FileWriter writer = new FileWriter(cache)) {
            writer.write(config(false));
        }
        // A 503 with a non-JSON body makes the splash fall back to the cache written above.
        code = 503;
        body = "busy";
        splashLoading();
        waitFor(() -> SplashActivity.items.size() == 2);
        // Exactly one request is made: the failing status is not retried before the cache is read.
        assertEquals(1, hits.get());
        assertEquals("Ann", SplashActivity.items.get(0).name);
        // The cache file is read, not overwritten by the failed answer.
        assertEquals(config(false), new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unusableConfigShowsRetry() throws Exception {
        // Non-JSON text and a config that lacks appRedirect are both unusable, and neither one
        // fills the contacts.
        for (String bad : new String[] {"<html>not json</html>", config(false).replace("\"appRedirect\"", "\"other\"")}) {
            body = bad;
            assertRetryShown(splashLoading());
            assertTrue(SplashActivity.items.isEmpty());
        }
        // A 500 with an empty body fails in the same way.
        code = 500;
        body = "";
        SplashActivity splash = splashLoading();
        assertRetryShown(splash);

        int fetched = hits.get();
        network(false);
        // While offline, loadData shows loading and then retry without sending a request, as the
        // unchanged hit count shows.
        splash.loadData(url);
        assertEquals(View.VISIBLE, splash.loadingLayout.getVisibility());
        assertRetryShown(splash);
        assertEquals(fetched, hits.get());

        // Unreachable: nothing listens on the port any more.
        network(true);
        // Binding port 0 and closing the socket gives a loopback port that is most likely free, so
        // the connection is refused.
        java.net.ServerSocket gone = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        gone.close();
        splash.loadData("http://127.0.0.1:" + gone.getLocalPort() + "/config.json");
        assertRetryShown(splash);

        // An address without a scheme is no URL.
        splash.loadData("www.example.com/config.json");
        assertRetryShown(splash);
    }

    @Test
    public void reconnectLoadsAgain() throws Exception {
        // A non-JSON body puts the splash into the retry state first.
        body = "oops";
        SplashActivity splash = splashLoading();
        assertRetryShown(splash);
        body = config(false);
        // Reconnect switches back to loading at once and fetches again, which is the second
        // request counted in hits.
        splash.findViewById(R.id.reconnect).performClick();
        assertEquals(View.VISIBLE, splash.loadingLayout.getVisibility());
        assertEquals(View.GONE, splash.retryLayout.getVisibility());
        waitFor(() -> SplashActivity.items.size() == 2);
        assertEquals(2, hits.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(PrivacyActivity.class);
    }
}
