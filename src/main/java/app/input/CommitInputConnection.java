/*
 * Intercepts rich content, such as images, that a keyboard commits. The content goes to a listener
 * first and reaches the wrapped connection only when the listener declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import handlers.SendClickListener;

public final class CommitInputConnection extends InputConnectionWrapper {
    public final CommitContentListener callback;

    public CommitInputConnection(final InputConnection target, final SendClickListener callback) {
        // Passing false makes the wrapper immutable, so its target cannot be replaced later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle opts) {
        // Below API 25, or when the content info is null, the listener gets a null holder.
        InputContentHolder holder = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new InputContentHolder(new InputContentHolder.Api25Info(inputContentInfo));
        if (this.callback.onCommitContent(holder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
