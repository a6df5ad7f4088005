package g6;

/** Stand-in for the event store of the transport library, of which a function over its database is used. */
public final class n_2 {
    /** The encoding of the stored events. */
    public static final y5.b_2 a = new y5.b_2("proto");

    private n_2() {
    }

    /** A function over the database. */
    public interface a_2 {
        Object apply(Object database);
    }
}
