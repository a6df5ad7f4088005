/*
 * Wraps a runnable with a handled flag so that handle runs it at most once.
 */
package ads;

/** An ad action waiting to run; it runs at most once. */
public final class PendingAdAction {
    public final Runnable action;
    public boolean handled;

    public PendingAdAction(Runnable action) {
        this.action = action;
    }

    public static void handle(PendingAdAction pending) {
        if (pending.handled) {
            return;
        }
        // The flag is set before the action runs, so a handle call made from inside the action
        // returns early instead of running it again.
        pending.handled = true;
        pending.action.run();
    }
}
