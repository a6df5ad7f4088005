package ads;

/** An ad's media player. */
public abstract class MediaPlayerBase {
}
