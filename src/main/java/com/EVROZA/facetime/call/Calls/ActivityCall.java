/*
 * Shows an incoming voice call, with the caller's name, @-tag and picture taken from
 * SplashActivity.items at the index given by EXTRA_CALL. The RingtonePlayer's media player is
 * paused in onPause and started in onResume. After a random delay, a LaunchAcceptCallRunnable
 * built with this activity runs on the handler. The deny card goes through the AdManager, or
 * finishes the activity when there is none. onDestroy stops and frees the ringtone player and
 * drops the pending runnable, so it cannot run once the activity is gone.
 */
package com.EVROZA.facetime.call.Calls;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.calls.ui.LaunchAcceptCallRunnable;
import app.config.RingtonePlayer;

import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.R;

import java.util.Random;

public class ActivityCall extends AppCompatActivity  {

    public RingtonePlayer mRingtonePlayer;
    /**
     * Created when the activity is constructed on the main thread, so the posted runnable runs on
     * the UI thread.
     */
    public final Handler handler = new Handler();
    public int callMode;
    public ImageView image;
    public TextView name;
    public TextView nameTag;
    public AdManager adManager;
    public static final int defaultValue = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);

        adManager = new AdManager(this);
        adManager.loadInterstitial();

        callMode = getIntent().getIntExtra("EXTRA_CALL", defaultValue);

        mRingtonePlayer=new RingtonePlayer(this.getApplicationContext());

        image=findViewById(R.id.profile);
        name=findViewById(R.id.name);
        nameTag=findViewById(R.id.nameTag);
        CardView mfinish =findViewById(R.id.denied);

        name.setText(SplashActivity.items.get(callMode).name);
        nameTag.setText("@"+SplashActivity.items.get(callMode).name);

        com.bumptech.glide.Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(callMode).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform().dontAnimate()
                .into(image);

        // random delay of 2 to 6 seconds before the call is picked up
        int seed = 3;
        try
        {
            // nextInt(5) returns 0 to 4, so a draw of 3 gives seed 5 and a 5000 ms delay; 3 stays
            // as the fallback if the call fails.
            seed = new Random().nextInt(5) + 2;
        }
        catch(Exception ignore)
        {

        }
        handler.postDelayed(new LaunchAcceptCallRunnable(this), seed * 1000L);

        mfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adManager != null) {
                    adManager.showInterstitialOrNavigate(null, true);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Exceptions are swallowed so a missing player cannot block the handler cleanup below;
        // clearing the field drops the released player.
        try {
            mRingtonePlayer.mediaPlayer.stop();
            mRingtonePlayer.mediaPlayer.release();
            mRingtonePlayer.mediaPlayer = null;
        }catch (Exception ignore){
        }
        try {
            // A null token removes every pending message, including the posted
            // LaunchAcceptCallRunnable.
            handler.removeCallbacksAndMessages(null);
        }catch (Exception ignore){
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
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
        try {
            // Starts the player only when it is not already playing; a null player throws and is
            // silently caught.
            if (!mRingtonePlayer.mediaPlayer.isPlaying()) {
                mRingtonePlayer.mediaPlayer.start();
            }
        }catch (Exception ignore){
        }
    }

    /**
     * Empty without super, so the back key leaves the call screen in place.
     */
    @Override
    public final void onBackPressed() {

    }


}
