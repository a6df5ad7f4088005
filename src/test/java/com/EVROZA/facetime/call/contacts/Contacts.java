/*
 * Seeds the splash screen's static contact and chat lists and starts a loopback HTTP server, so
 * that screens which load contact images get a real answer. load must run before any activity that
 * reads SplashActivity.items or names is built, and the caller owns the returned server and must
 * stop it. imageShown then polls an ImageView for the asynchronous load, pumping the main looper
 * between waits.
 */
package com.EVROZA.facetime.call.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import model.Person;

/** Contacts and chat lines as the config loader leaves them; images served from 127.0.0.1. */
final class Contacts {
    /**
     * Fixed bytes returned for every request: the handler never looks at the path, so any URL
     * under base yields them.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /** Fills SplashActivity: contact i is "Name i", age 20+i, "Country i", about "" for i = 1. */
    static HttpServer load(int count, String... lines) throws Exception {
        // Port 0 lets the system pick a free port, which is read back after start to build the
        // base URL, so no fixed port is needed.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, PNG.length);
            ex.getResponseBody().write(PNG);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ArrayList<Person> people = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Contact 3, for example, gets age "23", index 3 and an image URL ending in p3.png;
            // contact 1 alone gets an empty about text.
            people.add(new Person("Name " + i, base + "p" + i + ".png", i, "" + (20 + i), "Country " + i,
                    base + "a" + i, base + "v" + i, i == 1 ? "" : "About " + i));
        }
        SplashActivity.items = people;
        // The three placeholder entries come first, in the order the config loader leaves them,
        // and the caller's chat lines follow.
        SplashActivity.names = new ArrayList<>(Arrays.asList("@name", "@age", "@country"));
        SplashActivity.names.addAll(Arrays.asList(lines));
        return server;
    }

    /** Glide decodes on background threads: idle, wait, idle until the drawable is set. */
    static boolean imageShown(ImageView view) throws InterruptedException {
        // At most 100 rounds of about 30 ms, roughly three seconds, before it gives up and returns
        // false.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return view.getDrawable() != null;
    }
}
