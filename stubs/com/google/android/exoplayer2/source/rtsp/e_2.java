// Stand-in for the media player's RTSP headers: the values of each header, under its usual spelling.
package com.google.android.exoplayer2.source.rtsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ab.v_2;
import ab.w_2;

public final class e_2 {
    /**
     * Names outside this list keep their given spelling, while ExoPlayer's RtspHeaders also
     * normalizes many more, such as Accept, Cache-Control and Content-Base.
     */
    private static final String[] NAMES = {"Authorization", "Content-Length", "Content-Type", "CSeq",
        "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final w_2<String, String> a;

    public e_2(a_2 builder) {
        this.a = new w_2<>(builder.values);
    }

    /** The usual spelling of a header name; unknown names stay as given. */
    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        v_2<String> values = a.f(a(name));
        return values.isEmpty() ? null : values.get(0);
    }

    public static final class a_2 {
        final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

        public a_2() {
        }

        /** The headers every request carries. */
        public a_2(String userAgent, String sessionId, int cSeq) {
            a("User-Agent", userAgent);
            a("CSeq", String.valueOf(cSeq));
            if (sessionId != null) {
                a("Session", sessionId);
            }
        }

        public a_2 a(String name, String value) {
            values.computeIfAbsent(e_2.a(name.trim()), key -> new ArrayList<>()).add(value.trim());
            return this;
        }

        /** Adds "Name: value" lines; a line without a colon is malformed. */
        public a_2 b(List<String> lines) {
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    throw new IllegalArgumentException("Malformed header: " + line);
                }
                a(line.substring(0, colon), line.substring(colon + 1));
            }
            return this;
        }
    }
}
