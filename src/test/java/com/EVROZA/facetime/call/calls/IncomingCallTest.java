/*
 * Tests the ringing screens for an incoming voice call and an incoming video call under
 * Robolectric. Setup starts a local server through Streams, which also installs the contact list.
 * It then registers the ring resource with the shadow media player and registers two cameras.
 * Teardown opens the stream gate and stops the server. Each test drives the activity lifecycle and
 * the main looper's clock to check the header, the ring and the camera preview. It also checks
 * that after about six seconds the screen hands over to the matching accept screen with the same
 * contact index.
 */
package com.EVROZA.facetime.call.calls;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.EVROZA.facetime.call.Calls.AcceptCall;
import com.EVROZA.facetime.call.Calls.AcceptVideo;
import com.EVROZA.facetime.call.Calls.ActivityCall;
import com.EVROZA.facetime.call.Calls.ActivityVideo;
import com.EVROZA.facetime.call.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The incoming voice and video call screens. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * Assigned in setup before every test, so teardown always has a server to stop.
     */
    Streams streams;

    /** raw/ring as the host's media player knows it; a back camera (id 0) and a front one (id 1). */
    @Before
    public void host() throws Exception {
        // Both media paths point at /stream, whose body waits on the gate; these tests never open
        // it, so nothing is streamed before teardown.
        streams = new Streams("/stream", "/stream");
        // The shadow player only plays data sources it has info for, so the URI must match the
        // ring resource exactly; 3000 is the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.ring),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Id 0 faces back and id 1 faces front; the video test expects id 1 to be opened.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    @After
    public void stop() {
        streams.stop();
    }

    /**
     * Checks contact 1's header and image and that the ring loops and follows pause and resume. It
     * also checks that back does not close the screen, that nothing is started before two seconds,
     * and that the voice accept screen is started by six seconds after creation.
     */
    @Test
    public void voiceCallRingsShowsCallerAndOpensTheCall() throws Exception {
        // start is read before setup, so the two-second check counts from before creation; created
        // is read after setup, for the six-second check.
        long start = SystemClock.uptimeMillis();
        ActivityController<ActivityCall> controller =
                Robolectric.buildActivity(ActivityCall.class, new Intent().putExtra("EXTRA_CALL", 1)).setup();
        ActivityCall call = controller.get();
        long created = SystemClock.uptimeMillis();
        assertEquals("Bob", call.name.getText().toString());
        assertEquals("@Bob", call.nameTag.getText().toString());
        assertTrue(Streams.until(() -> call.image.getDrawable() != null));
        MediaPlayer ring = call.mRingtonePlayer.mediaPlayer;
        assertTrue(ring.isPlaying());
        assertTrue(ring.isLooping());
        controller.pause();
        assertFalse(ring.isPlaying());
        controller.resume();
        assertTrue(ring.isPlaying());
        call.onBackPressed();
        assertFalse(call.isFinishing());

        // Idles until 1999 ms after start, one millisecond short of two seconds; e.g. if setup and
        // the image wait took 300 ms, the looper idles 1699 ms.
        ShadowLooper.idleMainLooper(start + 1999 - SystemClock.uptimeMillis(), MILLISECONDS);
        assertNull(shadowOf(call).getNextStartedActivity());
        // Subtracting the current uptime makes the idle relative, so time already spent above is
        // not counted twice and the clock lands at six seconds after creation.
        ShadowLooper.idleMainLooper(created + 6000 - SystemClock.uptimeMillis(), MILLISECONDS);
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(AcceptCall.class.getName(), next.getComponent().getClassName());
        // The accept screen must get the same contact index, 1, that the ringing screen got as
        // EXTRA_CALL.
        assertEquals(1, next.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(call.isFinishing());
    }

    @Test
    public void denyFinishesWithoutOpeningTheCall() {
        // Built with no extras; the test expects contact 0's name in that case.
        ActivityCall call = Robolectric.buildActivity(ActivityCall.class).setup().get();
        assertEquals("Ann", call.name.getText().toString());
        call.findViewById(R.id.denied).performClick();
        assertTrue(call.isFinishing());
        // Null means the deny click started no activity at all.
        assertNull(shadowOf(call).getNextStartedActivity());
    }

    /**
     * Checks that the video ringing screen opens the front camera and previews into its camera
     * frame surface. It also checks that it shows contact 1 and rings, then starts the video
     * accept screen with index 1 after six seconds.
     */
    @Test
    public void videoCallPreviewsFrontCameraAndOpensTheVideoCall() throws Exception {
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class,
                new Intent().putExtra("EXTRA_WAIT_VIDEO", 1)).setup().get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ShadowCamera camera = shadowOf(video.mCamera);
        assertTrue(camera.isPreviewing());
        assertSame(((SurfaceView) video.findViewById(R.id.cameraFrame)).getHolder(), camera.getPreviewDisplay());
        assertEquals("Bob", video.name.getText().toString());
        assertEquals("@Bob", video.nameTag.getText().toString());
        assertTrue(Streams.until(() -> video.image.getDrawable() != null));
        assertTrue(video.mRingtonePlayer.mediaPlayer.isPlaying());

        // A fixed 6000 ms from now, rather than from creation, always reaches past the six-second
        // mark whatever time setup took.
        ShadowLooper.idleMainLooper(6000, MILLISECONDS);
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(AcceptVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("EXTRA_ACCEPT_VIDEO", -1));
        assertTrue(video.isFinishing());
    }
}
