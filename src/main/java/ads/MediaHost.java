/*
 * Holds one media player reference, which is null until something assigns it.
 */
package ads;

/** Holds the media player of an ad, if it has one. */
public final class MediaHost {
    public MediaPlayerBase player;
}
