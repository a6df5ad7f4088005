/*
 * One class serves four callback interfaces. The kind given at construction affects only create,
 * which rebuilds a value from a Bundle: kind 2 gives a BooleanValue, kind 3 a BoundedValue, kind 5
 * a Caption, and any other kind TrackSelector.Parameters. accept reports keys loaded on a DRM
 * event dispatcher. extract returns the string FirebaseCommonRegistrar.c gives for a Context.
 * fromBundle hands the bundle to a static library factory.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.applovin.exoplayer2.g_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import drm.DrmEventListener;

import player.BooleanValue;
import player.BoundedValue;
import player.BundleSerializable;
import player.BundledValue;

import text.Caption;

import tracks.TrackSelector;

import util.Assertions;
import util.CameraClickListener;

public final class CallbackAdapter implements g_2.a_2, BundleSerializable.Creator, CameraClickListener, LibraryVersionComponent.VersionExtractor {
    /**
     * Selects the branch of create. Any value other than 2, 3 or 5 leads to track selector
     * parameters.
     */
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    // The kind selects which type is restored from the bundle
    @Override
    public final BundleSerializable create(Bundle bundle) {
        switch (kind) {
            case 2: {
                // The stored type tag must be 0. A missing tag reads as -1 and fails the check.
                Assertions.checkArgument(bundle.getInt(BundledValue.FIELD_TYPE, -1) == 0);
                boolean isSet = bundle.getBoolean(BooleanValue.FIELD_IS_SET, false);
                // Without the is-set flag, an unset BooleanValue is returned and any stored value
                // is not read.
                if (isSet) {
                    return new BooleanValue(bundle.getBoolean(BooleanValue.FIELD_VALUE, false));
                }
                return new BooleanValue();
            }
            case 3: {
                Assertions.checkArgument(bundle.getInt(BundledValue.FIELD_TYPE, -1) == 2);
                // A missing max defaults to 5, and a value of -1.0, stored or missing, means no
                // value. For example, max 5 with no value key gives BoundedValue(5), while a value
                // of 3.5 gives BoundedValue(5, 3.5).
                int max = bundle.getInt(BoundedValue.FIELD_MAX, 5);
                float value = bundle.getFloat(BoundedValue.FIELD_VALUE, -1.0f);
                if (value == -1.0f) {
                    return new BoundedValue(max);
                }
                return new BoundedValue(max, value);
            }
            case 5: {
                // Each caption field is copied only when its key is present, so absent keys keep
                // the builder's defaults.
                Caption.Builder builder = new Caption.Builder();
                CharSequence text = bundle.getCharSequence(Caption.FIELD_TEXT);
                if (text != null) {
                    builder.text = text;
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.FIELD_TEXT_ALIGNMENT);
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.FIELD_MULTI_ROW_ALIGNMENT);
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.FIELD_BITMAP);
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                String lineKey = Caption.FIELD_LINE;
                // line and lineType are restored only as a pair. A bundle with a line but no line
                // type leaves both at their defaults.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = Caption.FIELD_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        float line = bundle.getFloat(lineKey);
                        int lineType = bundle.getInt(lineTypeKey);
                        builder.line = line;
                        builder.lineType = lineType;
                    }
                }
                String lineAnchorKey = Caption.FIELD_LINE_ANCHOR;
                if (bundle.containsKey(lineAnchorKey)) {
                    builder.lineAnchor = bundle.getInt(lineAnchorKey);
                }
                String positionKey = Caption.FIELD_POSITION;
                if (bundle.containsKey(positionKey)) {
                    builder.position = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = Caption.FIELD_POSITION_ANCHOR;
                if (bundle.containsKey(positionAnchorKey)) {
                    builder.positionAnchor = bundle.getInt(positionAnchorKey);
                }
                String textSizeKey = Caption.FIELD_TEXT_SIZE;
                // Text size also needs both keys; either key alone is dropped.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Caption.FIELD_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        float textSize = bundle.getFloat(textSizeKey);
                        int textSizeType = bundle.getInt(textSizeTypeKey);
                        builder.textSize = textSize;
                        builder.textSizeType = textSizeType;
                    }
                }
                String sizeKey = Caption.FIELD_SIZE;
                if (bundle.containsKey(sizeKey)) {
                    builder.size = bundle.getFloat(sizeKey);
                }
                String bitmapHeightKey = Caption.FIELD_BITMAP_HEIGHT;
                if (bundle.containsKey(bitmapHeightKey)) {
                    builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
                }
                String windowColorKey = Caption.FIELD_WINDOW_COLOR;
                if (bundle.containsKey(windowColorKey)) {
                    builder.windowColor = bundle.getInt(windowColorKey);
                    builder.windowColorSet = true;
                }
                // This check runs after the color is read. A bundle holding a color but not
                // FIELD_WINDOW_COLOR_SET true keeps the color value, yet ends with windowColorSet
                // false.
                if (!bundle.getBoolean(Caption.FIELD_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                String verticalTypeKey = Caption.FIELD_VERTICAL_TYPE;
                if (bundle.containsKey(verticalTypeKey)) {
                    builder.verticalType = bundle.getInt(verticalTypeKey);
                }
                String shearDegreesKey = Caption.FIELD_SHEAR_DEGREES;
                if (bundle.containsKey(shearDegreesKey)) {
                    builder.shearDegrees = bundle.getFloat(shearDegreesKey);
                }
                return builder.build();
            }
            default: {
                // The builder reads its fields from the whole bundle, and the parameters are built
                // from that builder.
                TrackSelector.Parameters.Builder builder = new TrackSelector.Parameters.Builder(bundle);
                return new TrackSelector.Parameters(builder);
            }
        }
    }

    /**
     * Ignores kind and casts its argument to a DRM event dispatcher, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmEventListener.EventDispatcher) obj).keysLoaded();
    }

    @Override
    public final String extract(Object obj) {
        // The argument is cast to Context, so only a Context may be passed.
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d.b(bundle);
    }
}
