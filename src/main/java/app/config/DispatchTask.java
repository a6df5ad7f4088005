/*
 * Packs one deferred action into a Runnable. target and payload are typed by kind and cast when
 * the task runs, so a task built with a mismatched pair fails with a ClassCastException. Kind 0 is
 * posted by ConfigFetchTask on the UI thread. It parses the configuration JSON and then either
 * redirects to UpdateActivity, or stores the ad settings, builds contacts and chat lines and
 * schedules the splash navigation. Kind 2 delivers a PlayerMessage to its receiver, kind 1
 * forwards to n_2.a_2.e, and any other kind prints a string through a Printer.
 */
package app.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity.LoadCallback;
import com.EVROZA.facetime.call.Activities.UpdateActivity;
import com.applovin.exoplayer2.m.n_2;

import util.Logger;

import java.util.ArrayList;

import player.CallError;
import player.MessageQueue;
import player.PlayerMessage;

import media.Printer;

import app.ui.handlers.SplashNavigationTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Person;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * 0, 1 and 2 pick fixed actions; every other value falls through to the Printer case.
     */
    public final int kind;

    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which deferred action this task performs
        switch (kind) {
            case 0: {
                AppConfigLoader loader = (AppConfigLoader) this.target;
                String json = (String) this.payload;
                try {
                    // Empty bodies and error-text bodies from the fetch fail here with a
                    // JSONException and land in the retry branch below.
                    JSONObject root = new JSONObject(json);
                    // Both objects and redirectURL are read before status is checked, so a config
                    // missing any of them fails even when no redirect would happen.
                    JSONObject ads = root.getJSONObject("AdsController");
                    JSONObject redirect = root.getJSONObject("appRedirect");
                    boolean status = redirect.getBoolean("status");
                    String url = redirect.getString("redirectURL");
                    // A true status opens UpdateActivity with redirectURL and finishes this
                    // activity; nothing from AdsController, contact or chats is stored.
                    if (status) {
                        Activity ctx = loader.activity;
                        Intent intent = new Intent(ctx.getApplicationContext(), UpdateActivity.class);
                        intent.putExtra("EXTRA_UPDATE", url);
                        loader.activity.startActivity(intent);
                        loader.activity.finish();
                        // Passing zero for both animation resources suppresses the transition
                        // animation between the two activities.
                        loader.activity.overridePendingTransition(0, 0);
                    } else {
                        // Each key is applied on its own. If a later AdsController key is missing,
                        // getString throws part way through: the values before it stay saved,
                        // while contacts and chats are not loaded.
                        SettingsPrefs prefs = loader.prefs;
                        prefs.editor.putString("AdNetworkBanner", ads.getString("BannerNetwork"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdNetworkInterstitial", ads.getString("InterstitialNetwork"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdNetworkNative", ads.getString("NativeNetwork"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        // Stored as an int, unlike the string values around it; a value that is
                        // not a number throws and ends the parse.
                        prefs.editor.putInt("AdInterval", ads.getInt("IntervalClick"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdMob_ID", ads.getString("AdMob_ID"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdMobBanner", ads.getString("AdMob_Banner"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdMobInterstitial", ads.getString("AdMob_InterstitialAd"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("AdMobNative", ads.getString("AdMob_Native"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("FacebookBanner", ads.getString("Facebook_Banner"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("FacebookInterstitial", ads.getString("Facebook_InterstitialAd"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("FacebookNative", ads.getString("Facebook_Native"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("ApplovinBanner", ads.getString("Applovin_Banner"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("ApplovinInterstitial", ads.getString("Applovin_InterstitialAd"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("ApplovinNative", ads.getString("Applovin_Native"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("UnityGameID", ads.getString("Unity_GameID"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("UnityBanner", ads.getString("Unity_Banner"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("UnityInterstitial", ads.getString("Unity_InterstitialAd"));
                        prefs.editor.apply();
                        prefs = loader.prefs;
                        prefs.editor.putString("IronSourceKey", ads.getString("IronSourceKey"));
                        prefs.editor.apply();
                        JSONArray contact = root.getJSONArray("contact");
                        for (int i = 0; i < contact.length(); i++) {
                            JSONObject c = contact.getJSONObject(i);
                            // Every contact field is required. A missing one throws and stops the
                            // loop, and the Persons already added stay in the list.
                            String n = c.getString("name");
                            String img = c.getString("profile");
                            String age = c.getString("age");
                            String location = c.getString("country");
                            String audio = c.getString("audio");
                            String video = c.getString("video");
                            String bio = c.getString("about");
                            Person p = new Person(n, img, i, age, location, audio, video, bio);
                            loader.contacts.add(p);
                        }
                        JSONArray chats = root.getJSONArray("chats");
                        // The three placeholder entries come first, so a chats array ["hi","bye"]
                        // gives a list of five: "@name", "@age", "@country", "hi", "bye".
                        loader.chats.add("@name");
                        loader.chats.add("@age");
                        loader.chats.add("@country");
                        for (int i = 0; i < chats.length(); i++) {
                            loader.chats.add(chats.getString(i));
                        }
                        // With no listener the lists stay filled on the loader, but no navigation
                        // is scheduled.
                        if (loader.listener != null) {
                            ArrayList people = loader.contacts;
                            ArrayList words = loader.chats;
                            // The listener must be a SplashActivity.LoadCallback; any other
                            // LoadListener fails the cast.
                            LoadCallback callback = (LoadCallback) loader.listener;
                            if (people != null && words != null) {
                                // items and pendingItems point to the same list object, so a
                                // change made through one shows in the other.
                                SplashActivity.items = people;
                                SplashActivity.pendingItems = people;
                                SplashActivity.names = words;
                                SplashActivity activity = callback.activity;
                                // A Handler made with no Looper argument uses the current thread's
                                // looper, which is the UI thread's here because this runs via
                                // runOnUiThread; navigation starts 2 s later.
                                Handler handler = new Handler();
                                handler.postDelayed(new SplashNavigationTask(activity, 0), 2000L);
                            }
                        }
                    }
                } catch (JSONException e) {
                    if (loader.listener != null) {
                        String error = e.getMessage();
                        LoadCallback callback = (LoadCallback) loader.listener;
                        // Swaps the loading view for the retry view on the listener's activity.
                        callback.activity.loadingLayout.setVisibility(View.GONE);
                        callback.activity.retryLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 1:
                n_2.a_2.e((n_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2) this.payload);
                break;
            case 2: {
                MessageQueue queue = (MessageQueue) this.target;
                PlayerMessage msg = (PlayerMessage) this.payload;
                try {
                    synchronized (msg) {
                    }
                    try {
                        // The receiver gets the message type and payload; markDelivered(true) in
                        // the finally block runs even if handleMessage throws.
                        msg.receiver.handleMessage(msg.what, msg.payload);
                    } finally {
                        msg.markDelivered(true);
                    }
                } catch (CallError error) {
                    // A CallError is logged and rethrown unchecked, so it leaves run on whichever
                    // thread executes this task.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
                break;
            }
            default: {
                Printer.Task task = (Printer.Task) this.target;
                String msg = (String) this.payload;
                Printer printer = task.printer;
                // Prints the payload string through the task's Printer.
                printer.print(msg);
            }
        }
    }
}
