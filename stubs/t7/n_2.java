// Stand-in for the media player's RTSP track timing, parsed from an RTP-Info header.
package t7;

import android.net.Uri;

import ab.p0_2;
import ab.v_2;
import k6.o1_2;

public final class n_2 {
    public final Uri uri;
    /** -1 when not given. */
    public final int sequenceNumber;
    /** -1 when not given. */
    public final long rtpTimestamp;

    public n_2(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    /**
     * Parses "url=...;seq=...;rtptime=..." entries split by commas; a relative url is taken under the
     * session URI. An entry without url is malformed.
     */
    public static p0_2<n_2> a(Uri sessionUri, String rtpInfo) throws o1_2 {
        v_2.a_2<n_2> list = new v_2.a_2<>();
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            int seq = -1;
            long rtpTime = -1;
            for (String attribute : entry.trim().split(";")) {
                int eq = attribute.indexOf('=');
                String name = eq < 0 ? attribute : attribute.substring(0, eq).trim();
                String value = eq < 0 ? "" : attribute.substring(eq + 1).trim();
                try {
                    if (name.equals("url")) {
                        Uri parsed = Uri.parse(value);
                        uri = parsed.isAbsolute() ? parsed : sessionUri.buildUpon().appendEncodedPath(value).build();
                    } else if (name.equals("seq")) {
                        seq = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        rtpTime = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw o1_2.b(attribute, e);
                }
            }
            // Unlike here, the media player also rejects an entry that has neither seq nor
            // rtptime, and marks a missing rtptime with C.TIME_UNSET rather than -1.
            if (uri == null) {
                throw o1_2.b("Missing url in RTP-Info: " + entry, null);
            }
            list.c(new n_2(uri, seq, rtpTime));
        }
        return list.e();
    }
}
