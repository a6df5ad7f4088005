// Stand-in for the media player UI's listener that takes content committed to the message field.
package handlers;

import app.input.CommitContentListener;

public abstract class SendClickListener implements CommitContentListener {
}
