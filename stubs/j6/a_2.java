// Stand-in for the transport library's priorities, stored by number.
package j6;

public enum a_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    /** The priority stored as the number; throws for an unknown one. */
    public static a_2 b(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown priority " + value);
        }
        return values()[value];
    }
}
