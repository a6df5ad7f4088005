// Stand-in for the media player's star rating: a maximum and, when set, a value from 0 to it.
package player;

public final class BoundedValue extends BundledValue {
    public static final String FIELD_MAX = "max", FIELD_VALUE = "value";

    public final int max;
    public final float value;

    public BoundedValue(int max) {
        // Unlike ExoPlayer's StarRating, this stub does not check that max is positive.
        this.max = max;
        this.value = -1.0f;
    }

    public BoundedValue(int max, float value) {
        if (max <= 0 || value < 0 || value > max) {
            throw new IllegalArgumentException("Value " + value + " out of 0.." + max);
        }
        this.max = max;
        this.value = value;
    }
}
