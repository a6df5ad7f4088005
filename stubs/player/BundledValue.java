// Stand-in for the media player's rating: its type is stored under FIELD_TYPE.
package player;

public abstract class BundledValue implements BundleSerializable {
    public static final String FIELD_TYPE = "type";
}
