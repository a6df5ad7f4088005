package handlers;

import android.view.View;

/** Stand-in for the media player's control click handler: runs the action it was given. */
public class VideoClickHandler {
    public Runnable action;

    public static void handleClick(VideoClickHandler handler, View view) {
        handler.action.run();
    }
}
