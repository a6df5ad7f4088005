/*
 * Dispatched by kind: kind 0 passes an exception to a static method of g_2.a_2, kind 1 applies a
 * playback info update to an ExoPlayerWrapper, and other kinds report keys removed to a DRM
 * listener. Updates are applied only once no operation acknowledgements remain pending. Applying
 * one refreshes the per-source timelines, works out the discontinuity position and calls
 * updatePlaybackInfo.
 */
package app.dispatch;

import com.applovin.exoplayer2.b.g_2;

import java.util.Arrays;
import java.util.List;

import drm.DrmEventListener;

import player.ExoPlayerWrapper;
import player.PlaybackInfo;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.Timeline;

import util.Assertions;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PlayerTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.a_2.d((g_2.a_2) target, (Exception) payload);
                return;
            case 1: {
                ExoPlayerWrapper p = (ExoPlayerWrapper) this.target;
                PlayerInternal.PlaybackInfoUpdate update = (PlayerInternal.PlaybackInfoUpdate) payload;
                // For example, with 3 acks pending, an update acking 2 leaves 1 and is only
                // recorded. A later update acking 1 brings the count to 0 and is applied.
                int pendingAcks = p.pendingOperationAcks -= update.operationAcks;
                if (update.hasDiscontinuity) {
                    // Reasons persist across deferred updates, so the last reason recorded before
                    // the count reaches zero is the one reported.
                    p.pendingDiscontinuityReason = update.discontinuityReason;
                    p.pendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    p.pendingChangeReason = update.changeReason;
                }
                // The update is applied only once every pending operation is acknowledged
                if (pendingAcks == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    if (!p.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        p.maskingWindowIndex = -1;
                        p.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must hold one child per media source holder, and
                        // each holder takes the child at its own index.
                        Assertions.checkState(timelines.size() == p.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((ExoPlayerWrapper.MediaSourceHolder) p.mediaSourceHolders.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    // positionUs stays at Long.MIN_VALUE + 1 unless a discontinuity is found
                    // below.
                    long positionUs = -9223372036854775807L;
                    boolean discontinuity = false;
                    if (p.pendingDiscontinuity) {
                        // A pending discontinuity counts only if the period changed or the new
                        // start position differs from the current position.
                        if (!update.playbackInfo.periodId.equals(p.playbackInfo.periodId) || update.playbackInfo.startPositionUs != p.playbackInfo.positionUs) {
                            discontinuity = true;
                        }
                        if (discontinuity) {
                            // For a content period, the start is shifted into window time. For
                            // example, an offset of 2,000,000 us plus a start of 500,000 us gives
                            // 2,500,000 us. Ad periods and empty timelines use the start position
                            // unchanged.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo info = update.playbackInfo;
                                long startPositionUs = info.startPositionUs;
                                timeline.getPeriodByUid(info.periodId.periodUid, p.period);
                                positionUs = p.period.positionInWindowUs + startPositionUs;
                            } else {
                                positionUs = update.playbackInfo.startPositionUs;
                            }
                        }
                    }
                    // The flag is cleared whether or not a discontinuity was reported, so it does
                    // not carry into the next applied update.
                    p.pendingDiscontinuity = false;
                    p.updatePlaybackInfo(update.playbackInfo, 1, p.pendingChangeReason, false, discontinuity, p.pendingDiscontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            }
            default: {
                DrmEventListener.EventDispatcher dispatcher = (DrmEventListener.EventDispatcher) this.target;
                ((DrmEventListener) payload).onKeysRemoved(dispatcher.windowIndex, dispatcher.periodId);
                return;
            }
        }
    }
}
