package k6;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import i8.p_2;
import m7.a_2;
import player.CallError;
import player.CallPlayer;

/**
 * Stand-in for the media player. Playback is a renderer here: prepare (c) opens the source's stream
 * on a worker thread; listeners hear state 2 (buffering) at once and 3 (ready) when the first bytes
 * arrive (4 when the stream is empty), or onCallFailed when it can't be opened, on the main thread.
 */
public final class l0_2 {
    /** Read by the bundle creators; nothing sets it. */
    public static int h;

    public final p_2<CallPlayer.Listener> a_26 = new p_2<>(Looper.getMainLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private a_2 source;
    private InputStream stream;
    private int session;
    private int state = 1;
    private boolean playWhenReady;
    private int itemIndex;
    private long positionMs;

    public l0_2(x_2 builder) {
    }

    /** Sets the media source. */
    public void t0(a_2 source) {
        this.source = source;
    }

    /** Prepares: opens the source on a worker thread. */
    public void c() {
        close();
        final int current = ++session;
        final a_2 opening = source;
        setState(2);
        new Thread(() -> {
            InputStream in = null;
            try {
                in = opening.open();
                int first = in.read();
                final InputStream opened = in;
                mainHandler.post(() -> {
                    if (current != session) {
                        closeQuietly(opened);
                        return;
                    }
                    stream = opened;
                    setState(first < 0 ? 4 : 3);
                });
            } catch (IOException | RuntimeException e) {
                closeQuietly(in);
                final CallError error = new CallError(e);
                mainHandler.post(() -> {
                    if (current != session) {
                        return;
                    }
                    state = 1;
                    a_26.send(listener -> ((CallPlayer.Listener) listener).onCallFailed(error));
                });
            }
        }, "CallPlayer").start();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean isPlaying() {
        return state == 3 && playWhenReady;
    }

    /** The playback state. */
    public int w() {
        return state;
    }

    /** Pauses. */
    public void G() {
        playWhenReady = false;
    }

    /** Moves to the position in the item; the state stays as it is. */
    public void seekTo(int itemIndex, long positionMs) {
        this.itemIndex = itemIndex;
        this.positionMs = positionMs;
    }

    /** Stops: closes the stream and goes idle. */
    public void x0() {
        session++;
        close();
        setState(1);
    }

    /** Closes the stream; listeners hear nothing more. */
    public void release() {
        session++;
        close();
        state = 1;
        a_26.release();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        a_26.send(listener -> ((CallPlayer.Listener) listener).onCallStateChanged(newState));
    }

    private void close() {
        closeQuietly(stream);
        stream = null;
    }

    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
