// Stand-in for Guava's Joiner: joins the items' strings with a separator.
package za;

public final class e_2 {
    private final String separator;

    public e_2(String separator) {
        this.separator = separator;
    }

    public String b(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(separator);
            }
            // A null part is written as "null" here; Guava's Joiner throws NullPointerException
            // unless useForNull or skipNulls is set.
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }
}
