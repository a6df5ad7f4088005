package g6;

/** Stand-in for the event store of the transport library, of which a function over its database is used. */
public final class n_2 {
    private n_2() {
    }

    /** A function over the database. */
    public interface a_2 {
        Object apply(Object database);
    }
}
