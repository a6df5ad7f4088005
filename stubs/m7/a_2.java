package m7;

import java.io.IOException;
import java.io.InputStream;

import k6.y0_2;

/** Stand-in for the media player's media source base: an item and how to open its stream. */
public abstract class a_2 {
    public final y0_2 mediaItem;

    protected a_2(y0_2 mediaItem) {
        this.mediaItem = mediaItem;
    }

    /** Opens the item's stream; blocking, so the player calls it on its worker thread. */
    public abstract InputStream open() throws IOException;
}
