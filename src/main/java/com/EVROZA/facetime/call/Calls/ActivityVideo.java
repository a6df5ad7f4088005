/*
 * Shows an incoming video call, with the front camera preview in cameraFrame. The caller's name,
 * tag and picture come from SplashActivity.items at the EXTRA_WAIT_VIDEO index, a ringtone plays
 * through RingtonePlayer, and a LaunchAcceptVideoRunnable is posted after a random delay. onCreate
 * finds and opens the front camera and stores its index in cameraId. onPause releases the camera
 * and pauses the ringtone, and onResume reopens the same cameraId and restarts the ringtone.
 * onDestroy releases the camera, the ringtone and the pending runnable.
 */
package com.EVROZA.facetime.call.Calls;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.calls.ui.LaunchAcceptVideoRunnable;
import app.config.RingtonePlayer;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.R;

import java.io.IOException;
import java.util.Random;

public class ActivityVideo extends AppCompatActivity implements SurfaceHolder.Callback {


    public static final int defaultValue = 0;
    /**
     * Index into SplashActivity.items from the EXTRA_WAIT_VIDEO extra, 0 when absent.
     */
    public int waitMode=defaultValue;

    public Camera mCamera;
    /**
     * Index of the front camera found in onCreate and reused by onResume; it stays -1 if the scan
     * finds no front camera.
     */
    public int cameraId = -1;
    public SurfaceHolder surfaceHolder;
    public RingtonePlayer mRingtonePlayer;
    public final Handler handler = new Handler();
    public ImageView image;
    public TextView name;
    public TextView nameTag;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        waitMode = getIntent().getIntExtra("EXTRA_WAIT_VIDEO", defaultValue);

        adManager = new AdManager(this);
        adManager.loadInterstitial();

        mRingtonePlayer=new RingtonePlayer(this.getApplicationContext());

        image=findViewById(R.id.profile);
        name=findViewById(R.id.name);
        nameTag=findViewById(R.id.nameTag);
        CardView mfinish =findViewById(R.id.denied);

        try {
            SurfaceView surfaceView = findViewById(R.id.cameraFrame);
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

            // Camera failures are caught here so the caller details and the delayed pickup below
            // are still set up, just without a preview.
            try {
                releaseCamera();
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Example: with camera 0 facing back and camera 1 facing front, the loop stops at
                // i = 1 and cameraId becomes 1.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        cameraId = i;
                        break;
                    }
                }
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                startPreview();
            }catch (RuntimeException ignore) {

            }
        } catch (Exception ignore) {
        }

        name.setText(SplashActivity.items.get(waitMode).name);
        nameTag.setText("@"+SplashActivity.items.get(waitMode).name);

        com.bumptech.glide.Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(waitMode).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform().dontAnimate()
                .into(image);

        // random delay of 2 to 6 seconds before the video call is picked up
        int seed = 3;
        try
        {
            // nextInt(5) gives 0 to 4; a draw of 0 makes seed 2 and a 2000 ms delay, a draw of 4
            // makes 6000 ms.
            seed = new Random().nextInt(5) + 2;
        }
        catch(Exception ignore)
        {

        }
        handler.postDelayed(new LaunchAcceptVideoRunnable(this), seed * 1000L);


        mfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an AdManager, the dismissal is handed to showInterstitialOrNavigate with no
                // target intent; only without one does the screen finish directly.
                if (adManager != null) {
                    adManager.showInterstitialOrNavigate(null, true);
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * Empty without super, so the back key does not close the ringing screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // releaseCamera checks for null itself, so it needs no try block, unlike the ringtone
        // teardown below.
        releaseCamera();
        try {
            mRingtonePlayer.mediaPlayer.stop();
            mRingtonePlayer.mediaPlayer.release();
            mRingtonePlayer.mediaPlayer = null;
        }catch (Exception ignore){
        }
        try {
            // Removes every pending message, so LaunchAcceptVideoRunnable does not fire after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }catch (Exception ignore){
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is released on every pause, and onResume reopens it. The ringtone is only
        // paused.
        releaseCamera();
        try {
            if (mRingtonePlayer.mediaPlayer.isPlaying()) {
                mRingtonePlayer.mediaPlayer.pause();
            }
        }catch (Exception ignore){
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reopens the camera that onPause released.
        if (mCamera == null) {
            try {
                mCamera = Camera.open(cameraId);
                // startPreview also applies the 90 degree orientation, so the reopened camera
                // matches the one opened in onCreate.
                startPreview();
            } catch (RuntimeException ignore) {
            }
        }
        try {
            if (!mRingtonePlayer.mediaPlayer.isPlaying()) {
                mRingtonePlayer.mediaPlayer.start();
            }
        }catch (Exception ignore){
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        // A failure while starting the preview releases the camera, so the surface callbacks skip
        // it until onResume opens it again.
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
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /**
     * Stops any running preview so the size can change, applies the first supported preview size
     * and a 90 degree rotation, then attaches surfaceHolder and starts again. An IOException from
     * attaching is ignored. It returns at once when no camera or holder exists.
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
     * Called from onCreate, onPause, onDestroy and failed surface changes. The null check makes
     * repeat calls harmless, and the null mCamera it leaves is what onResume checks before
     * reopening.
     */
    public final void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

}
