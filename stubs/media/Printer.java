package media;

/** Stand-in for the media player's text output: something that prints a line. */
public interface Printer {
    void print(String text);

    /** A pending print for a printer. */
    final class Task {
        public final Printer printer;

        public Task(Printer printer) {
            this.printer = printer;
        }
    }
}
