package com.google.android.exoplayer2.source.dash;

import java.io.IOException;
import java.io.InputStream;

import h8.q_2;
import k6.y0_2;
import m7.a_2;

/** Stand-in for the media player's DASH source: opens the manifest URI through the data source factory. */
public final class DashMediaSource extends a_2 {
    public final q_2.a_2 dataSourceFactory;

    DashMediaSource(y0_2 mediaItem, q_2.a_2 dataSourceFactory) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public InputStream open() throws IOException {
        return dataSourceFactory.open(mediaItem.a_8.a);
    }

    /** Its factory. */
    public static final class Factory {
        public final q_2.a_2 dataSourceFactory;

        public Factory(q_2.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource a(y0_2 mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
