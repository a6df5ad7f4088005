/*
 * A fixed, ordered array of progress messages. Callers walk it by index, so reordering or resizing
 * it changes what users see and when the search appears to finish.
 */
package data;

/**
 * The twenty progress lines SearchActivity shows one after another, 700 ms apart.
 */
public final class SearchTexts {
    /**
     * At 700 ms apart, twenty entries span nineteen intervals, about 13.3 seconds from the first
     * line to the last.
     */
    public static final String[] progressTexts = {
            "Starting the search...",
            "Checking your connection...",
            "Reading your preferences...",
            "Looking for people online...",
            "Scanning nearby regions...",
            "Widening the search area...",
            "Finding people who share your language...",
            "Matching by age range...",
            "Skipping profiles that are away...",
            "Checking who is free to talk...",
            "Sorting matches by activity...",
            "Looking at new members...",
            "Comparing interests...",
            "Picking the most active people...",
            "Checking video availability...",
            "Preparing profile pictures...",
            "Building your list of matches...",
            "Almost there...",
            "Finishing up...",
            "People found!"
    };
}
