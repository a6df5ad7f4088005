/*
 * Runs one of four deferred actions picked by kind, mainly handling the lines of one incoming RTSP
 * message. If the first line matches the status pattern h_2.b, it is a response: its CSeq finds a
 * pending request in a_13, and the response code with that request's method code decides whether
 * state on listener.this$0 changes, a new message is built and passed to a_14.c, or a playback
 * exception is reported. Any other first line is taken as a request and answered with a 405 reply
 * that repeats its CSeq.
 */
package app.dispatch2;

import ab.a0_2;
import ab.p0_2;
import ab.q0_2;
import ab.v_2;
import ab.w_2;
import ab.x_2;

import android.net.Uri;
import android.util.Pair;

import com.applovin.exoplayer2.d.g_2;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.rtsp.h_2;
import com.google.android.exoplayer2.util.Util;

import i8.a_2;

import j8.t_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import k6.n1_2;
import k6.o1_2;

import m7.s_2;

import t7.k_2;
import t7.l_2;
import t7.m_2;
import t7.n_2;
import t7.p_2;

public final class RtspResponseTask implements Runnable {
    public final int kind;
    public final Object owner, arg;

    public RtspResponseTask(Object owner_, int kind_, Object arg_) {
        kind=kind_;
        owner=owner_;
        arg=arg_;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each expect set owner and argument types; any other kind treats arg as
        // a String.
        switch (kind) {
            case 0:
                g_2.a_2.c((g_2.a_2)owner, (g_2)arg);
                return;
            case 1:
                dispatchPair((n1_2.a_2)owner, (Pair<Integer, s_2.b_2>)arg);
                return;
            case 2:
                handleMessage((com.google.android.exoplayer2.source.rtsp.d.b_2)owner, (List<String>)arg);
                return;
            default:
                dispatchString((t_2.a_2)owner, (String)arg);
                return;
        }
    }

    private static void dispatchPair(n1_2.a_2 dispatcher, Pair<Integer, s_2.b_2> _pair) {
        dispatcher.this$0.a_13.O(_pair.first, _pair.second);
    }

    /**
     * messageLines must hold the start line, then header lines, then an empty line, then any body
     * lines; d.b receives them before they are parsed.
     */
    private static void handleMessage(com.google.android.exoplayer2.source.rtsp.d.b_2 listener, List<String> messageLines) {
        com.google.android.exoplayer2.source.rtsp.d.b(listener.this$0, messageLines);
        if (h_2.b.matcher(messageLines.get(0)).matches()) {
            // Response received.
            Matcher matcher=h_2.b.matcher(messageLines.get(0));
            a_2.a(matcher.matches());
            String responseCodeString=matcher.group(1);
            Objects.requireNonNull(responseCodeString);
            // Group 1 of the status pattern must be digits for parseInt, or NumberFormatException
            // leaves run, since the catch below only wraps the dispatch on the code.
            int responseCode=Integer.parseInt(responseCodeString);
            int dataLineIndex=messageLines.indexOf("");
            a_2.a(dataLineIndex>0);
            List<String> messageValueLines=messageLines.subList(1, dataLineIndex);
            com.google.android.exoplayer2.source.rtsp.e_2.a_2 builder=new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
            builder.b(messageValueLines);
            com.google.android.exoplayer2.source.rtsp.e_2 headers=new com.google.android.exoplayer2.source.rtsp.e_2(builder);
            String messageBody=new za.e_2(h_2.b_4)
                    .b(messageLines.subList(dataLineIndex+1, messageLines.size()));
            // A missing CSeq throws NullPointerException and a non-numeric one
            // NumberFormatException, both raised before the try below.
            String rawCSeq=headers.b("CSeq");
            Objects.requireNonNull(rawCSeq);
            int cSeq=Integer.parseInt(rawCSeq);
            l_2 request=listener.this$0.a_13.get(cSeq);
            // A response with no pending request, such as a second reply to the same CSeq once it
            // was removed, is dropped with no effect.
            if (request==null) return;
            listener.this$0.a_13.remove(cSeq);
            int requestMethod=request.a_6;
            try {
                // Code 200 and handled 401 and redirect cases return early; any other code, or a
                // 401 that cannot retry, reaches the exception report after the switch.
                switch (responseCode) {
                    case 200:
                        switch (requestMethod) {
                            case 1:
                            case 3:
                            case 9:
                            case 11:
                            case 12:
                            case 7:
                            case 8:
                                // These request methods need no follow-up on success.
                                break;
                            case 2:
                                // The body text is parsed by p_2.a and passed to listener.a
                                // wrapped in f_2.
                                listener.a(new t7.f_2(p_2.a(messageBody)));
                                break;
                            case 5:
                                listener.b();
                                break;
                            case 4:
                                // The Public header is split into method codes. When a_6 is
                                // already set nothing follows; otherwise an empty list, or one
                                // holding code 2, leads to a message with code 2 built from
                                // session b and URI a_15.
                                v_2 publicSupportedMethods=v_2.r(h_2.b(headers.b("Public")));
                                if (listener.this$0.a_6!=null) {
                                    break;
                                }
                                if (publicSupportedMethods.isEmpty()||publicSupportedMethods.contains(2)) {
                                    listener.this$0.a_14.c(listener.this$0.a_14.a(2, listener.this$0.b, q0_2.a, listener.this$0.a_15));
                                    break;
                                } else {
                                    String message="DESCRIBE not supported.";
                                    ((com.google.android.exoplayer2.source.rtsp.f_2.a_2)listener.this$0.a_7).b(message, null);
                                }
                                break;
                            case 6:
                                // A missing Range header falls back to the default m_2.a instead
                                // of failing.
                                m_2 rangeParsed;
                                String rangeHeader=headers.b("Range");
                                if (rangeHeader == null) {
                                    rangeParsed=m_2.a;
                                } else {
                                    rangeParsed=m_2.a(rangeHeader);
                                }
                                p0_2 newRtpInfos;
                                try {
                                    // A missing RTP-Info header, or one n_2.a rejects with o1_2,
                                    // gives the empty list p0_2.a, so the handler still gets a
                                    // k_2.
                                    String rtpInfoHeaders=headers.b("RTP-Info");
                                    newRtpInfos=rtpInfoHeaders==null?p0_2.a:n_2.a(listener.this$0.a_15, rtpInfoHeaders);
                                } catch (o1_2 ignored) {
                                    newRtpInfos=p0_2.a;
                                }
                                listener.c(new k_2(rangeParsed, newRtpInfos));
                                break;
                            case 10:
                                String sessionHeader=headers.b("Session");
                                String transportHeader=headers.b("Transport");
                                // This o1_2 is caught below and reported as a playback exception.
                                if (sessionHeader==null||transportHeader==null) {
                                    throw o1_2.b("Missing mandatory session or transport header", null);
                                }
                                h_2.b_2 sessionInfo=h_2.c(sessionHeader);
                                // a_19 must not be -1 here; it then becomes 1, and the session id
                                // from the Session header replaces b before c() is called.
                                a_2.d(listener.this$0.a_19!=-1);
                                listener.this$0.a_19=1;
                                listener.this$0.b=sessionInfo.a;
                                listener.this$0.c();
                                break;
                            default:
                                // IllegalStateException is not among the caught types, so an
                                // unknown method code leaves run.
                                throw new IllegalStateException();
                        }
                        return;
                    case 401:
                        // A retry runs only when a_17 is set and c is false; c is set after one
                        // retry, so a second 401 falls to the error report.
                        if (listener.this$0.a_17!=null&&!listener.this$0.c) {
                            v_2 authenticateHeaders=headers.a.f(com.google.android.exoplayer2.source.rtsp.e_2.a("WWW-Authenticate"));
                            if (authenticateHeaders.isEmpty()) {
                                throw o1_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            // The first header whose parsed form has a equal to 2 is kept; if none
                            // has it, a keeps the last one parsed.
                            for (int i=0; i<authenticateHeaders.size(); i++) {
                                listener.this$0.a=h_2.e((String) authenticateHeaders.get(i));
                                if (listener.this$0.a.a==2) {
                                    break;
                                }
                            }
                            listener.this$0.a_14.b();
                            listener.this$0.c=true;
                            return;
                        }
                        break;
                    case 301:
                    case 302:
                        // A redirect resets a_19 to 0 unless it is -1.
                        if (listener.this$0.a_19!=-1) {
                            listener.this$0.a_19=0;
                        }
                        String locationString=headers.b("Location");
                        if (locationString==null) {
                            ((com.google.android.exoplayer2.source.rtsp.f_2.a_2)listener.this$0.a_7).b("Redirection without new location.", null);
                            return;
                        }
                        // The Location gives a new a_15 and a new a_17, and a code-2 message is
                        // rebuilt for that URI with the current session b.
                        Uri location=Uri.parse(locationString);
                        listener.this$0.a_15=h_2.f(location);
                        listener.this$0.a_17=h_2.d(location);
                        listener.this$0.a_14.c(listener.this$0.a_14.a(2, listener.this$0.b, q0_2.a, listener.this$0.a_15));
                        return;
                    default:
                        break;
                }
                // The message joins h_2.g of the method code with the response code, e.g. the
                // method text followed by " 404".
                com.google.android.exoplayer2.source.rtsp.d.a(listener.this$0, new RtspMediaSource.RtspPlaybackException(h_2.g(requestMethod)+" "+responseCode));
            } catch (o1_2|IllegalArgumentException e) {
                // Both a malformed header throwing o1_2 and an argument error from parsing become
                // a playback exception.
                com.google.android.exoplayer2.source.rtsp.d.a(listener.this$0, new RtspMediaSource.RtspPlaybackException(e));
            }
        } else {
            // Request received: answered with 405 Method Not Allowed.
            com.google.android.exoplayer2.source.rtsp.d.c_2 messageSender=listener.this$0.a_14;
            // The method and URI are parsed only as checks; their results are dropped, and the
            // reply is 405 whatever method was sent.
            Matcher matcher=h_2.a.matcher(messageLines.get(0));
            a_2.a(matcher.matches());
            String methodString=matcher.group(1);
            Objects.requireNonNull(methodString);
            h_2.a(methodString);
            String uriString=matcher.group(2);
            Objects.requireNonNull(uriString);
            Uri.parse(uriString);
            int dataLineIndex=messageLines.indexOf("");
            a_2.a(dataLineIndex>0);
            List<String> messageValueLines=messageLines.subList(1, dataLineIndex);
            com.google.android.exoplayer2.source.rtsp.e_2.a_2 builder=new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
            builder.b(messageValueLines);
            com.google.android.exoplayer2.source.rtsp.e_2 headers=new com.google.android.exoplayer2.source.rtsp.e_2(builder);
            new za.e_2(h_2.b_4)
                    .b(messageLines.subList(dataLineIndex+1, messageLines.size()));
            String rawCSeq=headers.b("CSeq");
            Objects.requireNonNull(rawCSeq);
            int cSeq=Integer.parseInt(rawCSeq);
            com.google.android.exoplayer2.source.rtsp.d client=messageSender.this$0;
            // The reply headers come from client.a_9, session b and the request's CSeq, so the
            // server can pair the 405 with its request.
            com.google.android.exoplayer2.source.rtsp.e_2.a_2 responseBuilder=new com.google.android.exoplayer2.source.rtsp.e_2.a_2(client.a_9,
                    client.b, cSeq);
            com.google.android.exoplayer2.source.rtsp.e_2 responseHeaders=new com.google.android.exoplayer2.source.rtsp.e_2(responseBuilder);
            a_2.a(responseHeaders.b("CSeq")!=null);
            v_2.a_2 outputBuilder=new v_2.a_2();
            outputBuilder.c(Util.formatInvariant("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
            w_2 headers_ = responseHeaders.a;
            x_2 headerMap=headers_.a;
            // The field-name set is built once and cached in headerMap.b for later reads.
            a0_2 fieldNames=headerMap.b;
            if (fieldNames==null) {
                fieldNames=headerMap.c();
                headerMap.b=fieldNames;
            }
            Iterator iterator=fieldNames.p_3();
            while (iterator.hasNext()) {
                String fieldName=(String) iterator.next();
                v_2 fieldValues = headers_.f(fieldName);
                // A field with several values emits one "name: value" line for each value.
                for (int i=0; i<fieldValues.size(); i++) {
                    outputBuilder.c(Util.formatInvariant("%s: %s", fieldName, fieldValues.get(i)));
                }
            }
            // Two empty strings follow the headers, so the line list ends with the blank line that
            // closes the header section.
            outputBuilder.c("");
            outputBuilder.c("");
            p0_2 messageLines_=outputBuilder.e();
            // The reply goes to d.b as incoming lines do, and is then passed to a_16.b.
            com.google.android.exoplayer2.source.rtsp.d.b(messageSender.this$0, messageLines_);
            messageSender.this$0.a_16.b(messageLines_);
            // The counter a only grows: with a at 5 and an incoming CSeq of 7 it becomes 8, while
            // with a at 10 it stays 10.
            messageSender.a=Math.max(messageSender.a, cSeq+1);
        }
    }

    private static void dispatchString(t_2.a_2 dispatcher, String message) {
        dispatcher.a_6.d(message);
    }
}
