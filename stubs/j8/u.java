// Stand-in for the media player's video size.
package j8;

import k6.i_2;

public final class u implements i_2 {
    public static final String a_6 = "width", b = "height", c = "unappliedRotationDegrees", d = "pixelWidthHeightRatio";

    public final int width, height, unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public u(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
