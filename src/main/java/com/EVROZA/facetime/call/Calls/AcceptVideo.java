/*
 * Runs the accepted video call screen, with a camera preview in the cameraFrame surface and an
 * ExoPlayer stream whose URL comes from SplashActivity.items at the index passed as
 * EXTRA_ACCEPT_VIDEO. onCreate registers the activity as the surface callback and opens the front
 * camera. It then hands this activity to the listener classes for the deny, camera-switch and
 * microphone controls, builds the player, and picks a media source by content type. Lifecycle
 * methods release the camera on pause and reopen it on resume with the facing in useBackCamera.
 * onDestroy frees the player and camera and calls the AdManager teardown.
 */
package com.EVROZA.facetime.call.Calls;

import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.calls.ui.AcceptVideoCallListener;
import app.calls.ui.AcceptVideoClickListener;
import app.calls.ui.CameraSwitchListener;
import app.calls.ui.ToggleClickListener;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Implements SurfaceHolder.Callback so the camera preview follows the life of the cameraFrame
 * surface.
 */
public class AcceptVideo extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Camera currently held, or null when none is; releaseCamera resets it to null, and the
     * preview and release methods check for null before touching it.
     */
    public Camera mCamera;
    public SurfaceHolder surfaceHolder;
    public ImageView microphoneIcon;
    public DefaultDataSource.Factory dataSourceFactory;
    public RelativeLayout waitingLayout;
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public AdManager adManager;

    public static final int defaultValue = 0;
    /**
     * Index into SplashActivity.items read from the EXTRA_ACCEPT_VIDEO extra; with no extra it is
     * 0, the first item.
     */
    public int acceptMode=defaultValue;

    public boolean ready = false;
    /**
     * Facing that onResume reopens: false selects the front camera, true the back one.
     */
    public boolean useBackCamera = false;

    public AudioManager audioManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_accept);
        // Keeps the display from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        acceptMode = getIntent().getIntExtra("EXTRA_ACCEPT_VIDEO", defaultValue);
        adManager = new AdManager(this);
        adManager.loadInterstitial();

        CardView mfinish =findViewById(R.id.denied);
        RelativeLayout relativeLayout = findViewById(R.id.rel_camera);
        RelativeLayout relativeMicro = findViewById(R.id.rel_micro);
        microphoneIcon = findViewById(R.id.ic_micro);

        // The callback is registered before the camera opens. startPreview inside openCamera may
        // run before the surface exists, and surfaceChanged calls startPreview again once it does,
        // attaching the preview to the ready surface. Any exception here leaves the screen without
        // a camera, but the rest of onCreate still runs.
        try {
            SurfaceView surfaceView = findViewById(R.id.cameraFrame);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e) {
        }

        mfinish.setOnClickListener(new AcceptVideoClickListener(this));
        relativeLayout.setOnClickListener(new CameraSwitchListener(this));
        relativeMicro.setOnClickListener(new ToggleClickListener(this, 0));

        audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);

        waitingLayout = findViewById(R.id.waiting);

        playerView = findViewById(R.id.simpleExoPlayerView);

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // Allows redirects that switch between HTTP and HTTPS, which the default factory refuses,
        // and sends the app name as the User-Agent.
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        httpDataSourceFactory.setUserAgent(getString(R.string.app_name));

        // DefaultDataSource serves file, asset and content URIs itself and hands http and https
        // URIs to the HTTP factory above.
        dataSourceFactory = new DefaultDataSource.Factory(getApplicationContext(), httpDataSourceFactory);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Adaptive selection lets the player switch between the quality variants a DASH or HLS
        // stream offers as bandwidth changes.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getApplicationContext(), trackSelectionFactory);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(getApplicationContext());
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        player = playerBuilder.build();
        playerView.setPlayer(player);
        // Hides the playback controls, so the stream cannot be paused or sought from the view.
        playerView.setUseController(false);
        playerView.requestFocus();

        Uri uri = Uri.parse(SplashActivity.items.get(acceptMode).url);

        MediaSource mediaSource=null;

        MediaItem mediaItem = MediaItem.fromUri(uri);
        // The content type of the URI picks the media source. DASH, HLS and RTSP have their own
        // branches, and every other type falls to the progressive default.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                break;

            case C.CONTENT_TYPE_HLS:
                HlsMediaSource.Factory hlsMediaSource= new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets the player prepare from the playlist alone, without
                // first fetching media segments, when the playlist declares the stream formats.
                hlsMediaSource.setAllowChunklessPreparation(true);
                mediaSource= hlsMediaSource.createMediaSource(mediaItem);
                break;

            case C.CONTENT_TYPE_RTSP:
                mediaSource = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                break;

            default:
                // progressive stream, with a DRM manager only when the item carries a DRM configuration
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setDrmSessionManagerProvider(new DefaultDrmSessionManagerProvider())
                        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                        .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                        .createMediaSource(mediaItem);
                break;
        }

        // The source is set before the calls below, and the same setPlayWhenReady(true) call is repeated in
        // onResume after setPlayWhenReady(false) in onPause.
        player.setMediaSource(mediaSource);

        player.prepare();
        player.setPlayWhenReady(true);

        // prepare works asynchronously, so a listener added here still receives the buffering and
        // ready state changes that follow.
        player.addListener(new AcceptVideoCallListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try{
            // stop and release free the decoders and network loads; exceptions are swallowed so
            // the camera and ad teardown below still run.
            if (player != null ) { // check for null
                player.stop();
                player.release();
            }
        } catch (Exception ignore){

        }

        releaseCamera();
        if (adManager != null) {
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onPause() {
        // The camera is released on every pause, and onResume reopens it with the facing recorded
        // in useBackCamera.
        super.onPause();
        releaseCamera();
        try{
            if(player!=null&& playerView!=null){
                // Only a player that is currently playing is paused; any exception is swallowed so
                // onPause always completes.
                if(player.isPlaying()){
                    player.pause();
                    player.setPlayWhenReady(false);
                    player.getPlaybackState();
                }
            }
        } catch (Exception ignore){

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // CameraSwitchListener keeps useBackCamera in step with the camera it opens, so the
        // chosen camera is reopened here.
        if(useBackCamera){
            openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }else{
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }

        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }

        // Without an AdManager, the reserved ad area is set to GONE, which also frees its space in
        // the layout.
        if (adManager != null) {
            adManager.showBanner();
        } else {
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    /**
     * Left empty without calling super, so the back key does not finish this screen; it is left
     * through the on-screen controls or openMainActivity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        // Any failure while starting the preview releases the camera. mCamera then becomes null,
        // and later surface callbacks skip it until onResume opens a camera again.
        try {
            if (mCamera != null) {
                startPreview();
            }
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // The preview is stopped before the surface it draws to goes away.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /**
     * Restarts the preview on surfaceHolder and returns at once when no camera or holder exists.
     * The running preview is stopped first, because the preview size may not change while it runs.
     * Then the first entry of the supported size list is applied and the display is turned 90
     * degrees for portrait. An IOException from attaching the display is ignored, and startPreview
     * is still called.
     */
    @SuppressWarnings("deprecation")
    public final void startPreview() {
        if (mCamera == null || surfaceHolder == null) {
            return;
        }

        mCamera.stopPreview();

        Camera.Parameters parameters = mCamera.getParameters();

        // The first supported size is used as is, with no match against the surface's size or
        // aspect ratio.
        Camera.Size selected = parameters.getSupportedPreviewSizes().get(0);
        parameters.setPreviewSize(selected.width, selected.height);

        mCamera.setParameters(parameters);
        mCamera.setDisplayOrientation(90);

        try {
            mCamera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
        }

        mCamera.startPreview();
    }

    /**
     * Stops the preview, frees the camera for other apps and clears mCamera. With no camera held
     * it does nothing, so it can run repeatedly, as onPause, onDestroy and openCamera all call it.
     */
    public final void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public final void showToast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Releases any held camera, then scans the cameras for the first whose facing matches and
     * opens it. Only CAMERA_FACING_FRONT takes the front branch; any other value searches for a
     * back camera. If none matches, id stays -1 and is passed to Camera.open. A RuntimeException
     * from opening, for example a camera in use elsewhere, leaves mCamera null. One from the
     * preview steps leaves the camera held without a preview.
     */
    @SuppressWarnings("deprecation")
    public final void openCamera(int cameraId) {
        try {
            releaseCamera();
            if(cameraId== Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int id = -1;
                Camera mCurrentCamera = null;
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Example: with camera 0 facing back and camera 1 facing front, a front request
                // stops the loop at i = 1 and opens camera 1.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        id = i;
                        break;
                    }
                }
                mCurrentCamera = Camera.open(id);
                mCamera = mCurrentCamera;
            }else{
                int id = -1;
                Camera mCurrentCamera = null;
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        id = i;
                        break;
                    }
                }
                mCurrentCamera = Camera.open(id);
                mCamera = mCurrentCamera;
            }
            mCamera.setDisplayOrientation(90);
            startPreview();

        } catch (RuntimeException e) {

        }
    }

    /**
     * Leads to MainActivity in one of three ways. When fromTimer is true and an AdManager exists,
     * the intent goes to showInterstitialOrNavigate. When fromTimer is true without one,
     * MainActivity starts and this activity stays on the stack. Otherwise MainActivity starts and
     * this activity finishes.
     */
    public final void openMainActivity(boolean fromTimer) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if (fromTimer && adManager != null) {
            adManager.showInterstitialOrNavigate(intent, true);
        } else if (fromTimer) {
            startActivity(intent);
        } else {
            startActivity(intent);
            finish();
        }
    }
}
