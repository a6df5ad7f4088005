// Stand-in for the media player's DRM init data.
package o6;

public class d {
}
