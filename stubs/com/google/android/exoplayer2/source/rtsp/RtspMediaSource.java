package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.SocketFactory;

import k6.y0_2;
import m7.a_2;

/** Stand-in for the media player's RTSP source: connects to the server and asks for its OPTIONS. */
public final class RtspMediaSource extends a_2 {
    public final l_2 dataChannelFactory;
    public final String userAgent;
    public final SocketFactory socketFactory;

    public RtspMediaSource(y0_2 mediaItem, l_2 dataChannelFactory, String userAgent, SocketFactory socketFactory) {
        super(mediaItem);
        this.dataChannelFactory = dataChannelFactory;
        this.userAgent = userAgent;
        this.socketFactory = socketFactory;
    }

    /** The server's reply is the stream. */
    @Override
    public InputStream open() throws IOException {
        Uri uri = mediaItem.a_8.a;
        int timeout = (int) dataChannelFactory.timeoutMs;
        Socket socket = socketFactory.createSocket();
        socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? 554 : uri.getPort()), timeout);
        socket.setSoTimeout(timeout);
        OutputStream out = socket.getOutputStream();
        String request = "OPTIONS " + uri + " RTSP/1.0\r\nCSeq: 1\r\nUser-Agent: " + userAgent + "\r\n\r\n";
        out.write(request.getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return socket.getInputStream();
    }

    /** Its settings: a = timeout in ms, a_6 = user agent, a_7 = socket factory. */
    public static final class Factory {
        public long a = 8000;
        public String a_6 = "RtspMediaSource";
        public SocketFactory a_7 = SocketFactory.getDefault();
    }

    /** A failure of RTSP playback. */
    public static final class c_2 extends IOException {
        public c_2(String message) {
            super(message);
        }

        public c_2(Throwable cause) {
            super(cause);
        }
    }
}
