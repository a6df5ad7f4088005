/*
 * Tests the video call screen for contact 1. Each test calls open() with the path its video should
 * come from. open() starts Streams with a missing audio URL, registers two cameras and builds the
 * activity through a kept controller so lifecycle steps can follow. The tests cover playback once
 * the gate opens, the failure path when the stream returns 404, camera switching across pause and
 * resume, muting and declining. Teardown stops the server, so every test must call open() first.
 */
package com.EVROZA.facetime.call.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.View;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Calls.AcceptVideo;
import com.EVROZA.facetime.call.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** The video call. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    Streams streams;
    /**
     * Kept so a test can pause and resume the same activity after setup.
     */
    ActivityController<AcceptVideo> controller;

    @After
    public void stop() {
        streams.stop();
    }

    /** Contact 1's video under the path; a back camera (id 0) and a front one (id 1). */
    private AcceptVideo open(String video) throws Exception {
        // Audio is pointed at /missing; these tests only check the video stream.
        streams = new Streams("/missing", video);
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
        controller = Robolectric.buildActivity(AcceptVideo.class, new Intent().putExtra("EXTRA_ACCEPT_VIDEO", 1));
        return controller.setup().get();
    }

    /**
     * Returns the drawable resource a view's background was created from, so button state can be
     * compared with R.drawable ids.
     */
    private static int background(AcceptVideo video, int id) {
        return shadowOf(video.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void playsTheVideoStreamOverTheFrontCamera() throws Exception {
        AcceptVideo video = open("/stream");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(video.mCamera).isPreviewing());
        assertEquals(View.VISIBLE, video.waitingLayout.getVisibility());
        // Attached while the gate is still closed, so the start of playback cannot be missed.
        AtomicBoolean played = Streams.played(video.player);
        assertFalse(video.player.isPlaying());

        // Releases the WAV body; until() then pumps the looper while the player buffers on its own
        // threads.
        streams.gate.countDown();
        assertTrue(Streams.until(() -> video.waitingLayout.getVisibility() == View.GONE));
        assertTrue(Streams.until(played::get));
        // Playback must start without the call ending.
        assertFalse(video.isFinishing());
    }

    @Test
    public void streamThatCannotBeOpenedEndsTheCall() throws Exception {
        // A 404 for the video must end the call with a toast and a return to the main screen.
        AcceptVideo video = open("/missing");
        assertTrue(Streams.until(video::isFinishing));
        assertEquals("Failed to get video, try later !", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraButtonSwitchesCamerasAndResumeKeepsTheChoice() throws Exception {
        AcceptVideo video = open("/stream");
        video.findViewById(R.id.rel_camera).performClick();
        assertEquals("Camera back.", ShadowToast.getTextOfLatestToast());
        // Id 0 is the back camera registered in open(), so the click reopened the camera on the
        // other side.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(R.drawable.sp_oval_on, background(video, R.id.camera_circle));
        // Still id 0 after pause and resume, so the choice survives the lifecycle and is not reset
        // to front.
        controller.pause().resume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        video.findViewById(R.id.rel_camera).performClick();
        assertEquals("Camera front.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The indicator goes back to gray when the front camera is in use.
        assertEquals(R.drawable.sp_oval_gray, background(video, R.id.camera_circle));
    }

    @Test
    public void microButtonMutesAndUnmutesTheMusicStream() throws Exception {
        AcceptVideo video = open("/stream");
        AudioManager audio = video.audioManager;
        // The first click mutes the music stream on the activity's own AudioManager; the second
        // click unmutes it.
        video.findViewById(R.id.rel_micro).performClick();
        assertEquals("Video mute.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_mic_off, background(video, R.id.ic_micro));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        video.findViewById(R.id.rel_micro).performClick();
        assertEquals(R.drawable.ic_mic_on, background(video, R.id.ic_micro));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void denyOpensMainActivity() throws Exception {
        AcceptVideo video = open("/stream");
        // Declining must return to the main screen and close the call.
        video.findViewById(R.id.denied).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertTrue(video.isFinishing());
    }
}
