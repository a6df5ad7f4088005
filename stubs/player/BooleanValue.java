// Stand-in for the media player's yes/no rating, set or unset.
package player;

public final class BooleanValue extends BundledValue {
    public static final String FIELD_IS_SET = "isSet", FIELD_VALUE = "value";

    public final boolean isSet;
    public final boolean value;

    public BooleanValue() {
        this.isSet = false;
        this.value = false;
    }

    public BooleanValue(boolean value) {
        this.isSet = true;
        this.value = value;
    }
}
