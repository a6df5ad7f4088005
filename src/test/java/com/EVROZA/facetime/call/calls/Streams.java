package com.EVROZA.facetime.call.calls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model.Person;

/**
 * The contacts' image and streams on 127.0.0.1: /img (a PNG), /stream (headers at once, its first
 * bytes only once the test opens the gate), /missing (404).
 */
final class Streams {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    final CountDownLatch gate = new CountDownLatch(1);
    final HttpServer server;

    /** Contact 1 is "Bob", whose audio and video streams are served under the given paths. */
    Streams(String audio, String video) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/img", ex -> {
            ex.sendResponseHeaders(200, PNG.length);
            ex.getResponseBody().write(PNG);
            ex.close();
        });
        server.createContext("/stream", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().flush();
            try {
                gate.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ex.getResponseBody().write(new byte[4096]);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ArrayList<Person> people = new ArrayList<>();
        people.add(new Person("Ann", base + "/img", 0, "20", "A", base + "/missing", base + "/missing", ""));
        people.add(new Person("Bob", base + "/img", 1, "30", "B", base + audio, base + video, ""));
        SplashActivity.items = people;
    }

    void stop() {
        gate.countDown();
        server.stop(0);
    }

    /** Idles the main looper until the condition holds (work from other threads arrives there). */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }
}
