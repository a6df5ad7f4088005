// Stand-in for the media player's consumer.
package i8;

public interface f_2 {
    void accept(Object value);
}
