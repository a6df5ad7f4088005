// Stand-in for the transport library's transport context: a backend, a priority and extras.
package b6;

public abstract class k_2 {
    /** A builder of a context. */
    public static c_2.a_2 a() {
        // Leaves priority unset; the real builder() defaults it to Priority.DEFAULT.
        return new c_2.a_2();
    }
}
