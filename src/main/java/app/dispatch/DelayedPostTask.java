/*
 * Carries a target, a string and two longs, and on run hands them to one of two receivers chosen
 * by kind. Kind 0 passes all four to a static method of g_2.a_2. Any other kind calls
 * onDecoderInitialized on the audio dispatcher's listener.
 */
package app.dispatch;

import com.applovin.exoplayer2.b.g_2;

import audio.AudioEventListener;

public final class DelayedPostTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public final long timeA;
    public final long timeB;

    public DelayedPostTask(Object target, String text, long timeA, long timeB, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.timeA = timeA;
        this.timeB = timeB;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.e((g_2.a_2) this.target, this.text, this.timeA, this.timeB);
                return;
            default: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                String text = this.text;
                long timeA = this.timeA;
                long timeB = this.timeB;
                AudioEventListener listener = dispatcher.listener;
                // The listener receives timeA, then the string, then timeB, which differs from the
                // constructor's argument order.
                listener.onDecoderInitialized(timeA, text, timeB);
                return;
            }
        }
    }
}
