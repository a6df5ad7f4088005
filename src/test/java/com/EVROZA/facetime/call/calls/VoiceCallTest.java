/*
 * Tests the voice call screen for contact 1 against Streams. open() chooses the audio path and
 * builds the activity with EXTRA_ACCEPT_CALL 1. The stream gate decides when audio arrives, so a
 * test can check the connecting texts and the timer first. It then releases the gate and waits for
 * playback and the contact's details. A 404 path checks the failure toast and the return to the
 * main screen.
 */
package com.EVROZA.facetime.call.calls;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Calls.AcceptCall;
import com.EVROZA.facetime.call.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The voice call. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
    Streams streams;

    @After
    public void stop() {
        streams.stop();
    }

    private AcceptCall open(String audio) throws Exception {
        // Video is pointed at /missing, since these tests only exercise audio.
        streams = new Streams(audio, "/missing");
        return Robolectric.buildActivity(AcceptCall.class, new Intent().putExtra("EXTRA_ACCEPT_CALL", 1)).setup().get();
    }

    @Test
    public void playsTheAudioStreamAfterConnecting() throws Exception {
        AcceptCall call = open("/stream");
        assertEquals("Connecting...", call.nameView.getText().toString());
        assertEquals("waiting to get call", call.nameTagView.getText().toString());
        // The host shows the app's window (Robolectric leaves it hidden), so the chronometer ticks.
        call.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // With the window visible, 2500 ms of looper time shows as 00:02, because the chronometer
        // shows whole seconds.
        ShadowLooper.idleMainLooper(2500, MILLISECONDS);
        assertEquals("00:02", call.callTimer.getText().toString());
        // Attached before the gate opens, so the start of playback is caught.
        AtomicBoolean played = Streams.played(call.player);
        assertFalse(call.player.isPlaying());

        // Until this point the stream has sent headers only, so the player cannot have started.
        streams.gate.countDown();
        assertTrue(Streams.until(played::get));
        // Once audio plays, the connecting texts give way to contact 1's name and tag.
        assertEquals("Bob", call.nameView.getText().toString());
        assertEquals("@Bob", call.nameTagView.getText().toString());
        assertTrue(Streams.until(() -> call.profileImage.getDrawable() != null));
        assertFalse(call.isFinishing());
    }

    @Test
    public void streamThatCannotBeOpenedEndsTheCall() throws Exception {
        // A 404 for the audio must end the call with a toast and a return to the main screen.
        AcceptCall call = open("/missing");
        assertTrue(Streams.until(call::isFinishing));
        assertEquals("Failed to get call, try later !", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(call).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineOpensMainActivity() throws Exception {
        AcceptCall call = open("/stream");
        call.findViewById(R.id.denied).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());
    }
}
