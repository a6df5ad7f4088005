// Stand-in for the media player's cue (a caption): its text or bitmap and where it is laid out.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import player.BundleSerializable;

public final class Caption implements BundleSerializable {
    /** A value not set. */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public static final String FIELD_TEXT = "text", FIELD_TEXT_ALIGNMENT = "textAlignment",
        FIELD_MULTI_ROW_ALIGNMENT = "multiRowAlignment", FIELD_BITMAP = "bitmap", FIELD_LINE = "line",
        FIELD_LINE_TYPE = "lineType", FIELD_LINE_ANCHOR = "lineAnchor", FIELD_POSITION = "position",
        FIELD_POSITION_ANCHOR = "positionAnchor", FIELD_TEXT_SIZE = "textSize", FIELD_TEXT_SIZE_TYPE = "textSizeType",
        FIELD_SIZE = "size", FIELD_BITMAP_HEIGHT = "bitmapHeight", FIELD_WINDOW_COLOR = "windowColor",
        FIELD_WINDOW_COLOR_SET = "windowColorSet", FIELD_VERTICAL_TYPE = "verticalType",
        FIELD_SHEAR_DEGREES = "shearDegrees";

    public static final Caption EMPTY = new Builder().build();

    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    public final boolean windowColorSet;

    /**
     * Nothing is checked here; the media player's cue requires exactly one of text and bitmap and
     * throws otherwise.
     */
    Caption(Builder b) {
        text = b.text;
        textAlignment = b.textAlignment;
        multiRowAlignment = b.multiRowAlignment;
        bitmap = b.bitmap;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        textSize = b.textSize;
        textSizeType = b.textSizeType;
        size = b.size;
        bitmapHeight = b.bitmapHeight;
        windowColor = b.windowColor;
        windowColorSet = b.windowColorSet;
        verticalType = b.verticalType;
        shearDegrees = b.shearDegrees;
    }

    public static final class Builder {
        /**
         * Text starts empty here, while the media player's builder starts it at null and its EMPTY
         * cue sets the empty text explicitly.
         */
        public CharSequence text = "";
        public Layout.Alignment textAlignment, multiRowAlignment;
        public Bitmap bitmap;
        public float line = DIMEN_UNSET, position = DIMEN_UNSET, textSize = DIMEN_UNSET, size = DIMEN_UNSET,
            bitmapHeight = DIMEN_UNSET, shearDegrees;
        public int lineType = TYPE_UNSET, lineAnchor = TYPE_UNSET, positionAnchor = TYPE_UNSET,
            textSizeType = TYPE_UNSET, windowColor = 0xFF000000, verticalType = TYPE_UNSET;
        public boolean windowColorSet;

        public Caption build() {
            return new Caption(this);
        }
    }
}
