package com.google.android.exoplayer2.source.hls;

import java.io.IOException;
import java.io.InputStream;

import h8.q_2;
import k6.y0_2;
import m7.a_2;

/** Stand-in for the media player's HLS source: opens the playlist URI through the data source factory. */
public final class HlsMediaSource extends a_2 {
    public final q_2.a_2 dataSourceFactory;

    HlsMediaSource(y0_2 mediaItem, q_2.a_2 dataSourceFactory) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public InputStream open() throws IOException {
        return dataSourceFactory.open(mediaItem.a_8.a);
    }

    /** Its factory; a_14 = allow chunkless preparation. */
    public static final class Factory {
        public final q_2.a_2 dataSourceFactory;
        public boolean a_14;

        public Factory(q_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource a(y0_2 mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
