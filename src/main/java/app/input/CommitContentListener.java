/*
 * A single callback that takes the content holder, flags and an options bundle; the implementation
 * decides whether to consume the content.
 */
package app.input;

import android.os.Bundle;

/** Hears rich content committed to an editor; true means it was consumed. */
public interface CommitContentListener {
    boolean onCommitContent(InputContentHolder holder, int flags, Bundle opts);
}
