/*
 * Provides afterLastDot, which returns the part of a string after its last '.'.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public class StringExtensions extends DelimitedBase {
    /** Returns the part after the last '.', or the whole string when there is none. */
    public static String afterLastDot(String text) {
        // Both checks test the same argument, so a null text throws before any work is done.
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(text, "missingDelimiterValue");
        String missingDelimiterValue = text;
        // Searching backward from the last index finds the final dot. For "a.b.c" the index is 3
        // and the result is "c". For "abc." the result is the empty string, and for "abc" the
        // whole string comes back.
        int index = text.lastIndexOf('.', text.length() - 1);
        if (index != -1) {
            missingDelimiterValue = text.substring(index + 1, text.length());
            Intrinsics.checkNotNullExpressionValue(missingDelimiterValue, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return missingDelimiterValue;
    }
}
