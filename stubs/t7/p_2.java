// Stand-in for the media player's session description (SDP): its "type=value" lines, parsed from a body.
package t7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k6.o1_2;

public final class p_2 {
    public final List<String> lines;

    private p_2(List<String> lines) {
        this.lines = Collections.unmodifiableList(lines);
    }

    /** Parses the body; a non-empty line not of the form "x=value" is malformed. */
    public static p_2 a(String body) throws o1_2 {
        List<String> lines = new ArrayList<>();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw o1_2.b("Malformed SDP line: " + line, null);
            }
            // Lines are kept raw here; the media player parses them into the origin, session name,
            // attributes and media descriptions.
            lines.add(line);
        }
        return new p_2(lines);
    }
}
