package app.text;

import kotlin.jvm.internal.Intrinsics;

public class StringExtensions extends DelimitedBase {
    /** Returns the part after the last '.', or the whole string when there is none. */
    public static String afterLastDot(String casing) {
        Intrinsics.checkNotNullParameter(casing, "<this>");
        Intrinsics.checkNotNullParameter(casing, "missingDelimiterValue");
        String missingDelimiterValue = casing;
        // For example, "a.b.c" gives "c", "abc" comes back whole, and "a." gives an empty string.
        // A null input fails the first check.
        int index = casing.lastIndexOf('.', casing.length() - 1);
        if (index != -1) {
            missingDelimiterValue = casing.substring(index + 1, casing.length());
            Intrinsics.checkNotNullExpressionValue(missingDelimiterValue, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return missingDelimiterValue;
    }
}
