package m7;

import java.io.IOException;
import java.io.InputStream;

import h8.q_2;
import h8.u;
import k6.m0_2;
import k6.y0_2;
import o6.j_2;

/** Stand-in for the media player's progressive media source: a single file or stream read from its URI. */
public final class e0_2 extends a_2 {
    public final q_2.a_2 dataSourceFactory;

    public e0_2(y0_2 mediaItem, q_2.a_2 dataSourceFactory, m0_2 extractorFactory, j_2 drmSessionManager,
            u loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public InputStream open() throws IOException {
        return dataSourceFactory.open(mediaItem.a_8.a);
    }
}
