/*
 * Runs a JDK HttpServer on a free loopback port with an image, a gated stream and a 404 endpoint.
 * It also puts a two-contact list pointing at those URLs into SplashActivity.items, so screens
 * under test fetch media over real HTTP. A test can watch the connecting state before calling
 * gate.countDown() to release the stream body. stop() must run after each test. until() and
 * played() let the test thread wait for work done on the looper and the player's threads.
 */
package com.EVROZA.facetime.call.calls;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import model.Person;

/**
 * The contacts' image and streams on 127.0.0.1: /img (a PNG), /stream (a WAV: headers at once, its
 * bytes only once the test opens the gate), /missing (404).
 */
final class Streams {
    /**
     * Served as the /img body; its length is sent as the content length.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    /**
     * Five seconds at 16,000 data bytes a second gives 80,000 bytes, 80,044 with the header.
     */
    static final byte[] WAV = wav(5);
    /**
     * A count of one, so a single countDown() releases every /stream request, both waiting and
     * later.
     */
    final CountDownLatch gate = new CountDownLatch(1);
    final HttpServer server;

    /** Contact 1 is "Bob", whose audio and video streams are served under the given paths. */
    Streams(String audio, String video) throws Exception {
        // Port 0 asks the system for any free port, read back below to build the URLs; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool instead of the default single thread, so a /stream handler blocked on the gate
        // cannot hold up /img or /missing requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/img", ex -> {
            ex.sendResponseHeaders(200, PNG.length);
            ex.getResponseBody().write(PNG);
            ex.close();
        });
        server.createContext("/stream", ex -> {
            // Length 0 selects chunked transfer; the flush pushes the headers to the client before
            // the handler blocks.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().flush();
            try {
                // The timeout bounds the wait when a test never opens the gate; the body is then
                // written anyway, and an interrupt is ignored the same way.
                gate.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ex.getResponseBody().write(WAV);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            // Length -1 sends the status with no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ArrayList<Person> people = new ArrayList<>();
        // Position 0 gets /missing for both media URLs; position 1 gets the audio and video paths
        // the caller chose.
        people.add(new Person("Ann", base + "/img", 0, "20", "A", base + "/missing", base + "/missing", ""));
        people.add(new Person("Bob", base + "/img", 1, "30", "B", base + audio, base + video, ""));
        // A static field, so this list stays in place after the test until another Streams
        // replaces it.
        SplashActivity.items = people;
    }

    /** Seconds of silence as 16-bit mono PCM at 8 kHz, in a WAV file. */
    static byte[] wav(int seconds) {
        // 8000 samples a second at 2 bytes each is 16,000 bytes per second.
        int size = seconds * 16000;
        // The 44 bytes are the RIFF/WAVE header; the buffer is zero-filled, so the samples are
        // silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size (36 plus data), format chunk length 16, PCM 1, one channel, 8000 Hz, 16,000
        // bytes a second, block align 2, 16 bits, then the data chunk size.
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(size);
        return wav.array();
    }

    /** Becomes true once the player starts playing (under the host it may play through at once). */
    static AtomicBoolean played(Player player) {
        AtomicBoolean played = new AtomicBoolean();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // compareAndSet(false, isPlaying) only ever sets true, and a later false cannot
                // clear it, so playback that already ended still counts; attach it before opening
                // the gate.
                played.compareAndSet(false, isPlaying);
            }
        });
        return played;
    }

    void stop() {
        // Opening the gate first lets waiting handlers write and return instead of holding a pool
        // thread for up to 20 seconds.
        gate.countDown();
        server.stop(0);
    }

    /**
     * Runs the main looper's clock on until the condition holds (work from other threads arrives
     * there, and the player's thread waits on that clock).
     */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // The 20-second deadline uses wall-clock time, separate from the looper clock the loop
        // advances.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each round runs 50 ms of looper time and then sleeps 25 ms of real time so other
            // threads can post results; e.g. ten rounds move the looper 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a condition met right at the deadline still counts;
        // false means it timed out.
        return condition.getAsBoolean();
    }
}
