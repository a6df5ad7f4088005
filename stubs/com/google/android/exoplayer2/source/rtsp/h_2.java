// Stand-in for the media player's RTSP message utilities: start lines, method names, and the Session,
// Public and WWW-Authenticate headers.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import k6.o1_2;

public final class h_2 {
    /** A request line: method, URI. */
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /** A status line: code, reason. */
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /** The line separator of a message body. */
    public static final String b_4 = "\r\n";

    /** The methods by number, from 1. */
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
        "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private h_2() {
    }

    /** A Session header: the session id and its timeout. */
    public static final class b_2 {
        public final String a;
        public final long timeoutMs;

        public b_2(String sessionId, long timeoutMs) {
            this.a = sessionId;
            this.timeoutMs = timeoutMs;
        }
    }

    /** The user and password given in a URI. */
    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** A WWW-Authenticate challenge: a is 1 for Basic, 2 for Digest. */
    public static final class AuthInfo {
        public final int a;
        public final String parameters;

        public AuthInfo(int mechanism, String parameters) {
            this.a = mechanism;
            this.parameters = parameters;
        }
    }

    /** The number of the method; throws IllegalArgumentException for an unknown one. */
    public static int a(String method) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException(method);
    }

    /** The name of the method number. */
    public static String g(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method - 1];
    }

    /** The numbers of the methods in a Public header; empty when there is none. */
    public static List<Integer> b(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader == null) {
            return methods;
        }
        for (String method : publicHeader.split(",\\s?")) {
            methods.add(a(method.trim()));
        }
        return methods;
    }

    /** Parses "id[;timeout=seconds]"; the timeout is 60 s when not given. */
    public static b_2 c(String sessionHeader) throws o1_2 {
        // Looser than ExoPlayer's parser, which matches the whole header against one pattern: here
        // any non-empty id is taken, and timeout= may appear in any later part.
        String[] parts = sessionHeader.split(";");
        if (parts[0].trim().isEmpty()) {
            throw o1_2.b("Invalid Session header: " + sessionHeader, null);
        }
        long timeoutMs = 60000;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                try {
                    timeoutMs = Long.parseLong(part.substring(8)) * 1000;
                } catch (NumberFormatException e) {
                    throw o1_2.b("Invalid Session header: " + sessionHeader, e);
                }
            }
        }
        return new b_2(parts[0].trim(), timeoutMs);
    }

    /** The user info of the URI, or null when it has none. */
    public static UserInfo d(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new UserInfo(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    /** Parses a challenge: Basic or Digest. */
    public static AuthInfo e(String header) throws o1_2 {
        String value = header.trim();
        if (value.startsWith("Basic")) {
            // ExoPlayer's parser pulls the realm, and for Digest the nonce and opaque, out of the
            // challenge; here the rest of the header is kept as one raw string.
            return new AuthInfo(1, value.substring(5).trim());
        }
        if (value.startsWith("Digest")) {
            return new AuthInfo(2, value.substring(6).trim());
        }
        throw o1_2.b("Invalid WWW-Authenticate header: " + header, null);
    }

    /** The URI without its user info. */
    public static Uri f(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        return uri.buildUpon().encodedAuthority(authority).build();
    }
}
