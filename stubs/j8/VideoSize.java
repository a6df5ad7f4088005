// Stand-in for the media player's video size.
package j8;

import k6.i_2;

/**
 * Unlike the player's VideoSize, this one has no toBundle() or CREATOR, so it cannot round-trip
 * through a Bundle.
 */
public final class VideoSize implements i_2 {
    public static final String FIELD_WIDTH = "width", FIELD_HEIGHT = "height",
        FIELD_UNAPPLIED_ROTATION_DEGREES = "unappliedRotationDegrees",
        FIELD_PIXEL_WIDTH_HEIGHT_RATIO = "pixelWidthHeightRatio";

    public final int width, height, unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
