// Stand-in for the media player's unexpected-state exception, with its reason number.
package ac;

public final class x0_2 extends RuntimeException {
    public final int reason;

    public x0_2(int reason) {
        super("Reason " + reason);
        this.reason = reason;
    }
}
