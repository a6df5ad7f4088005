// Stand-in for the media player's consumer of an event.
package util;

public interface CameraClickListener {
    void accept(Object value);
}
