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
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import f8.j_2;

import h8.q_2;
import h8.r_2;
import h8.u;

import i8.m0_2;

import java.io.IOException;

import javax.net.SocketFactory;

import k6.l0_2;
import k6.l_2;
import k6.s_2;
import k6.x_2;
import k6.y0_2;

import m7.e0_2;

import p6.f_2;

/**
 * Screen shown once a video call is accepted. It plays the stream of the item picked by the intent
 * extra, with the camera preview on the surface behind it, and ties both the camera and the player
 * to the activity lifecycle.
 */
public class AcceptVideo extends AppCompatActivity implements SurfaceHolder.Callback {

    public Camera mCamera;
    public SurfaceHolder surfaceHolder;
    public ImageView microphoneIcon;
    public q_2.a_2 dataSourceFactory;
    public RelativeLayout waitingLayout;
    public l0_2 player;
    public StyledPlayerView playerView;
    public AdManager adManager;

    public static final int defaultValue = 0;
    public int acceptMode=defaultValue;

    public boolean ready = false;
    public boolean useBackCamera = false;

    public AudioManager audioManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_accept);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Index into SplashActivity.items, and 0 when the extra is missing, so the first item is
        // played. The same index selects the stream URL below, and an index outside the list
        // throws there.
        acceptMode = getIntent().getIntExtra("EXTRA_ACCEPT_VIDEO", defaultValue);
        adManager = new AdManager(this);
        adManager.loadInterstitial();

        CardView mfinish =findViewById(R.id.denied);
        RelativeLayout relativeLayout = findViewById(R.id.rel_camera);
        RelativeLayout relativeMicro = findViewById(R.id.rel_micro);
        microphoneIcon = findViewById(R.id.ic_micro);

        try {
            SurfaceView surfaceView = findViewById(R.id.cameraFrame);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // The surface may not exist yet at this point. surfaceChanged restarts the preview
            // once the surface has its size.
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e) {
        }

        mfinish.setOnClickListener(new AcceptVideoClickListener(this));
        relativeLayout.setOnClickListener(new CameraSwitchListener(this));
        relativeMicro.setOnClickListener(new ToggleClickListener(this, 0));

        audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);

        waitingLayout = findViewById(R.id.waiting);

        playerView = findViewById(R.id.simpleExoPlayerView);

        r_2.a_2 httpDataSourceFactory = new r_2.a_2();
        httpDataSourceFactory.a_6 = true;
        httpDataSourceFactory.a = getString(R.string.app_name);

        dataSourceFactory = new q_2.a_2(getApplicationContext(), httpDataSourceFactory);

        l_2 loadControl = new l_2();

        f8.a_2.b_2 trackSelectionFactory = new f8.a_2.b_2();
        j_2 trackSelector = new j_2(getApplicationContext(), trackSelectionFactory);

        // configure the player builder, then mark it as used
        x_2 playerBuilder = new x_2(getApplicationContext());
        i8.a_2.d(!playerBuilder.c);
        playerBuilder.c_4 = new k6.r_2(trackSelector);
        i8.a_2.d(!playerBuilder.c);
        playerBuilder.d_3 = new s_2(loadControl);
        i8.a_2.d(!playerBuilder.c);
        // This is set only after the last setter, because each setter above is preceded by a check
        // on this flag.
        playerBuilder.c = true;
        player = new l0_2(playerBuilder);
        playerView.setPlayer(player);
        playerView.setUseController(false);
        playerView.requestFocus();

        Uri uri = Uri.parse(SplashActivity.items.get(acceptMode).url);

        m7.a_2 mediaSource=null;
        Uri contentUri = Uri.parse(String.valueOf(uri));

        y0_2.a_2 mediaItemBuilder = new y0_2.a_2();
        mediaItemBuilder.a = contentUri;
        y0_2 mediaItem = mediaItemBuilder.a();
        // The value returned for the URI picks the media source. 0, 2 and 3 have their own
        // branches, and every other value falls to the progressive default.
        int type = m0_2.F(uri);
        switch (type) {
            case 0:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).a(mediaItem);
                break;

            case 2:
                HlsMediaSource.Factory hlsMediaSource= new HlsMediaSource.Factory(dataSourceFactory);
                hlsMediaSource.a_14=true;
                mediaSource= hlsMediaSource.a(mediaItem);
                break;

            // This branch builds its item from the raw uri and passes the factory's own timeout,
            // user agent and socket factory.
            case 3:
                RtspMediaSource.Factory rtspMediaSource= new RtspMediaSource.Factory();
                y0_2.a_2 rtspMediaItemBuilder = new y0_2.a_2();
                rtspMediaItemBuilder.a = uri;
                y0_2 rtspMediaItem = rtspMediaItemBuilder.a();
                long timeout = rtspMediaSource.a;
                com.google.android.exoplayer2.source.rtsp.l_2 dataChannelFactory =
                        new com.google.android.exoplayer2.source.rtsp.l_2(timeout);
                String userAgent = rtspMediaSource.a_6;
                SocketFactory socketFactory = rtspMediaSource.a_7;
                mediaSource = new RtspMediaSource(rtspMediaItem, dataChannelFactory, userAgent, socketFactory);
                break;

            default:
                // progressive stream, with a DRM manager only when the item carries a DRM configuration
                f_2 extractorsFactory = new f_2();
                k6.m0_2 progressiveExtractorFactory = new k6.m0_2(extractorsFactory, 2);
                Object drmLock = new Object();
                u loadErrorHandlingPolicy = new u();
                y0_2.d drmConfiguration = mediaItem.a_8.a_7;
                o6.j_2 drmSessionManager;
                if (drmConfiguration != null && m0_2.a_6 >= 18) {
                    synchronized (drmLock) {
                        o6.b_2 drmManager = null;
                        if (!m0_2.a(drmConfiguration, null)) {
                            drmManager = o6.c_2.a(drmConfiguration);
                        }
                        drmSessionManager = drmManager;
                    }
                } else {
                    drmSessionManager = o6.j_2.a;
                }
                mediaSource = new e0_2(mediaItem, dataSourceFactory, progressiveExtractorFactory,
                        drmSessionManager, loadErrorHandlingPolicy, 1048576);
                break;
        }

        // The source is set before the calls below, and the same setPlayWhenReady(true) call is repeated in
        // onResume after setPlayWhenReady(false) in onPause.
        player.t0(mediaSource);

        player.c();
        player.setPlayWhenReady(true);

        player.a_26.a(new AcceptVideoCallListener(this));
    }

    @Override
    public final void onDestroy() {
        // The player is released in its own try, so a failure there still lets the camera and the
        // ad views below be released.
        super.onDestroy();
        try{
            if (player != null ) { // check for null
                player.x0();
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
                // Nothing is done unless the player is currently playing.
                if(player.isPlaying()){
                    player.G();;
                    player.setPlayWhenReady(false);
                    player.w();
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
            player.w();
        }

        if (adManager != null) {
            adManager.showBanner();
        } else {
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    /**
     * Back presses are swallowed, so the screen is left only through its own controls.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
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
        // This only stops the preview. The camera itself is released in onPause and onDestroy.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /**
     * Does nothing until both the camera and the holder exist. The preview is stopped before its
     * parameters change. The size is whatever the device lists first, with no fitting to the view,
     * and the orientation is fixed at 90 degrees for portrait.
     */
    @SuppressWarnings("deprecation")
    public final void startPreview() {
        if (mCamera == null || surfaceHolder == null) {
            return;
        }

        mCamera.stopPreview();

        Camera.Parameters parameters = mCamera.getParameters();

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
     * Safe to call repeatedly. Setting mCamera to null is what the other methods test to mean the
     * camera is not open.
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

    @SuppressWarnings("deprecation")
    public final void openCamera(int cameraId) {
        try {
            releaseCamera();
            if(cameraId== Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int id = -1;
                Camera mCurrentCamera = null;
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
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
     * From the timer with an ad manager, navigation is handed to the ad manager. From the timer
     * without one, MainActivity starts and this screen stays. Otherwise MainActivity starts and
     * this screen finishes.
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
