/*
 * Bridges three callbacks: fromBundle delegates to ba_2.b, e rebuilds a VideoSize from Bundle
 * fields, and accept calls b() on the o6.i_2.a_2 it receives.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;

import j8.VideoSize;

public final class PlaybackCreator implements com.applovin.exoplayer2.g_2.a_2, k6.i_2.a_2, i8.f_2 {
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ba_2.b(bundle);
    }

    @Override
    public k6.i_2 e(Bundle bundle) {
        // Missing keys give a 0 by 0 size with no rotation and a pixel ratio of 1.0.
        return new VideoSize(bundle.getInt(VideoSize.FIELD_WIDTH, 0), bundle.getInt(VideoSize.FIELD_HEIGHT, 0), bundle.getInt(VideoSize.FIELD_UNAPPLIED_ROTATION_DEGREES, 0), bundle.getFloat(VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, 1.0f));
    }

    @Override
    public final void accept(Object obj) {
        ((o6.i_2.a_2) obj).b();
    }
}
