package api.client;

/** Holder of a registered listener; its key identifies the registration. */
public final class ListenerHolder {
    /** Identifies one listener registration. */
    public static final class ListenerKey<L> {
    }
}
