// Stand-in for the media player's RTSP client: sends requests through its channel, keeps them by CSeq
// until answered, and holds the session's state.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ab.q0_2;
import ab.v_2;

public final class d {
    /** Where the client's messages go. */
    public interface MessageChannel {
        void b(List<String> lines);
    }

    /** Requests waiting for their response, by CSeq. */
    public final SparseArray<t7.l_2> a_13 = new SparseArray<>();
    public final c_2 a_14 = new c_2(this);
    public final String a_9;
    public final MessageChannel a_16;
    /** Told when the session can't be set up. */
    public final Object a_7;
    /** The keep-alive task, once playing. */
    public Runnable a_6;
    public String b;
    public Uri a_15;
    public h_2.UserInfo a_17;
    public h_2.AuthInfo a;
    /** Whether a 401 was already answered with credentials. */
    public boolean c;
    /** -1 uninitialized, 0 init, 1 ready, 2 playing. */
    public int a_19 = -1;
    /** Tracks still to set up. */
    public final ArrayDeque<Uri> pendingTracks = new ArrayDeque<>();
    public t7.f_2 description;
    public t7.k_2 playResponse;
    public IOException failure;
    public boolean debugLogging;

    public d(Uri uri, String userAgent, Object sessionInfoListener, MessageChannel channel) {
        this.a_15 = h_2.f(uri);
        this.a_17 = h_2.d(uri);
        this.a_9 = userAgent;
        this.a_7 = sessionInfoListener;
        this.a_16 = channel;
    }

    /** Keeps the first playback failure. */
    public static void a(d client, RtspMediaSource.RtspPlaybackException error) {
        if (client.failure == null) {
            client.failure = error;
        }
    }

    /** Logs a message when debug logging is on. */
    public static void b(d client, List<String> lines) {
        if (client.debugLogging) {
            Log.d("RtspClient", String.join("\n", lines));
        }
    }

    /** Sets up the next pending track, or starts playing once none is left. */
    public void c() {
        Uri track = pendingTracks.poll();
        if (track != null) {
            // Sent without a Transport header, while ExoPlayer's RTSP client gives each SETUP the
            // track's transport.
            a_14.c(a_14.a(10, b, q0_2.a, track));
        } else {
            // Sends PLAY as soon as no track is left, while ExoPlayer's client reports setup as
            // complete and sends PLAY, with a Range header, only when the player starts playback.
            a_14.c(a_14.a(6, b, q0_2.a, a_15));
        }
    }

    /** Handles the responses. */
    public static final class b_2 {
        public final d this$0;

        public b_2(d client) {
            this.this$0 = client;
        }

        /** DESCRIBE answered: set up the session's track. */
        public void a(t7.f_2 response) {
            this$0.description = response;
            // Only the session URI is queued, while ExoPlayer's client queues one SETUP for each
            // media track in the session description.
            this$0.pendingTracks.add(this$0.a_15);
            this$0.c();
        }

        /** PAUSE answered. */
        public void b() {
            this$0.a_19 = 1;
        }

        /** PLAY answered. */
        public void c(t7.k_2 response) {
            this$0.playResponse = response;
            this$0.a_19 = 2;
        }
    }

    /** Builds and sends requests; a is the next CSeq. */
    public static final class c_2 {
        public final d this$0;
        public int a;
        private t7.l_2 last;

        c_2(d client) {
            this.this$0 = client;
        }

        /** A request with the common headers and the extra ones, under the next CSeq. */
        public t7.l_2 a(int method, String sessionId, Map<String, String> extraHeaders, Uri uri) {
            e_2.a_2 builder = new e_2.a_2(this$0.a_9, sessionId, a++);
            for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
                builder.a(header.getKey(), header.getValue());
            }
            return new t7.l_2(uri, method, new e_2(builder));
        }

        /** Sends the request and keeps it until its response. */
        public void c(t7.l_2 request) {
            // A CSeq that is already waiting is replaced without notice, whereas ExoPlayer's
            // client fails its state check on a duplicate.
            this$0.a_13.put(Integer.parseInt(request.headers.b("CSeq")), request);
            last = request;
            List<String> lines = new ArrayList<>();
            lines.add(h_2.g(request.a_6) + " " + request.uri + " RTSP/1.0");
            Iterator<String> names = request.headers.a.a.c().p_3();
            while (names.hasNext()) {
                String name = names.next();
                v_2<String> values = request.headers.a.f(name);
                for (int i = 0; i < values.size(); i++) {
                    lines.add(name + ": " + values.get(i));
                }
            }
            lines.add("");
            lines.add("");
            d.b(this$0, lines);
            this$0.a_16.b(lines);
        }

        /** Sends the last request again under a new CSeq. */
        public void b() {
            t7.l_2 request = last;
            // No Authorization header is added, even when a_17 and a hold credentials; ExoPlayer's
            // client adds one on a retry.
            c(a(request.a_6, this$0.b, q0_2.a, request.uri));
        }
    }
}
