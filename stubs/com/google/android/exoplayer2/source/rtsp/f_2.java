package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;
import java.net.Socket;

/** Stand-in for the media player's RTSP client connection; a() closes it. */
public final class f_2 {
    /** Told when the session can\'t be set up. */
    public interface a_2 {
        void b(String message, Throwable cause);
    }

    public final Socket socket;

    public f_2(Socket socket) {
        this.socket = socket;
    }

    public static void a(f_2 client) {
        try {
            client.socket.close();
        } catch (IOException ignored) {
        }
    }
}
