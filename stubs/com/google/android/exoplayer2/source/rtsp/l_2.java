package com.google.android.exoplayer2.source.rtsp;

/** Stand-in for the media player's RTSP data channel factory: the connect and read timeout. */
public final class l_2 {
    public final long timeoutMs;

    public l_2(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
