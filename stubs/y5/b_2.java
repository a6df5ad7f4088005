// Stand-in for the transport library's encoding: the name of an event payload's format.
package y5;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
