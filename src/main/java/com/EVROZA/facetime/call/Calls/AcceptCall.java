package com.EVROZA.facetime.call.Calls;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.AdManager;
import app.calls.ui.AcceptCallListener;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;
import com.EVROZA.facetime.call.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import util.TextBuilder;

import f8.j_2;

import h8.q_2;
import h8.r_2;
import h8.u;

import i8.m0_2;

import javax.net.SocketFactory;

import k6.l0_2;
import k6.l_2;
import k6.s_2;
import k6.x_2;
import k6.y0_2;

import m7.e0_2;

import p6.f_2;


/**
 * Call screen that plays the stream of the item selected by index from SplashActivity.items. It
 * keeps a running timer until the user declines.
 */
public class AcceptCall extends AppCompatActivity {

    public static final int defaultCode = 0;


    public ImageView profileImage;
    public TextView nameView;
    public TextView nameTagView;
    public Chronometer callTimer;
    public int itemIndex;
    public q_2.a_2 dataSourceFactory;
    public AdManager adManager;


    //media
    public l0_2 player;

    /**
     * When an interstitial is wanted, the ad manager handles navigation and this activity is not
     * finished here. Without one, the activity finishes right after starting MainActivity. If
     * there is no ad manager, MainActivity starts and this activity stays.
     */
    public static void launchMainActivity(AcceptCall caller, boolean shouldShowInterstitial) {

        Intent mainIntent = new Intent(caller.getApplicationContext(), MainActivity.class);

        if (shouldShowInterstitial) {
            if (caller.adManager != null) {
                caller.adManager.showInterstitialOrNavigate(mainIntent, true);
            } else {
                caller.startActivity(mainIntent);
            }
        } else {
            caller.startActivity(mainIntent);
            caller.finish();
        }
    }




    @SuppressLint("SetTextI18n")
    public final void updateConnectingState(boolean isConnecting) {

        if (isConnecting) {
            nameView.setText("Connecting...");
            nameTagView.setText("waiting to get call");
        } else {
            nameView.setText(SplashActivity.items.get(itemIndex).name);
            nameTagView.setText(TextBuilder.prefix("@").append(SplashActivity.items.get(itemIndex).name).toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_accept);

        // Falls back to index 0 when the extra is missing. The index must exist in
        // SplashActivity.items, or the get calls below throw IndexOutOfBoundsException.
        itemIndex = getIntent().getIntExtra("EXTRA_ACCEPT_CALL", defaultCode);
        adManager = new AdManager(AcceptCall.this);
        // Loaded at start so the decline handler, which asks for an interstitial, has one to show.
        adManager.loadInterstitial();

        callTimer = findViewById(R.id.chronometer);
        profileImage = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        nameTagView = findViewById(R.id.nameTag);
        final CardView decline = findViewById(R.id.denied);
        callTimer.start();

        Glide.with(getApplicationContext())
                .load(SplashActivity.items.get(itemIndex).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .dontAnimate()
                .into(profileImage);

        //Media Playback
        r_2.a_2 httpFactory = new r_2.a_2();
        httpFactory.a_6 = true;
        httpFactory.a = getString(R.string.app_name);
        dataSourceFactory = new q_2.a_2(getApplicationContext(), httpFactory);


        // Player with its own track selector and load control
        l_2 loadControl = new l_2();
        f8.a_2.b_2 trackSelectionFactory = new f8.a_2.b_2();
        j_2 trackSelector = new j_2(getApplicationContext(), trackSelectionFactory);

        x_2 playerBuilder = new x_2(getApplicationContext());
        i8.a_2.d(!playerBuilder.c);
        playerBuilder.c_4 = new k6.r_2(trackSelector);
        i8.a_2.d(!playerBuilder.c);
        playerBuilder.d_3 = new s_2(loadControl);
        i8.a_2.d(!playerBuilder.c);
        playerBuilder.c = true;
        player = new l0_2(playerBuilder);

        Uri uriDash = Uri.parse(SplashActivity.items.get(itemIndex).streamUrl);
        Uri uri;
        // Re-parsing the string form gives a Uri equal to uriDash, which is then used for the
        // media item.
        uri = Uri.parse(String.valueOf(uriDash));

        y0_2.a_2 newBuilder = new y0_2.a_2();
        newBuilder.a = uri;
        y0_2 mediaItem = newBuilder.a();

        // Media source chosen by the stream's content type
        m7.a_2 mediaSource;
        // Cases 0, 2, 3 and 4 each build a different source. Any other value takes the same path
        // as case 4.
        switch (m0_2.F(uriDash)) {
            case 0:

                mediaSource = new DashMediaSource.Factory(dataSourceFactory).a(mediaItem);

                break;
            case 2:

                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                hlsFactory.a_14 = true;
                mediaSource = hlsFactory.a(mediaItem);

                break;
            case 3:

                RtspMediaSource.Factory rtspListFactory = new RtspMediaSource.Factory();

                y0_2.a_2 newBuilderr = new y0_2.a_2();
                // The RTSP item is built straight from uriDash; it comes from the same string as
                // uri.
                newBuilderr.a = uriDash;
                y0_2 rtspMediaItem = newBuilderr.a();

                long timeoutMs = rtspListFactory.a;
                com.google.android.exoplayer2.source.rtsp.l_2 rtspDataFactory = new com.google.android.exoplayer2.source.rtsp.l_2(timeoutMs);
                String userAgent = rtspListFactory.a_6;
                SocketFactory socketFactory = rtspListFactory.a_7;

                mediaSource = new RtspMediaSource(rtspMediaItem, rtspDataFactory, userAgent, socketFactory);
                break;
            case 4: {

                f_2 extractorsFactory = new f_2();
                k6.m0_2 extractorFactory = new k6.m0_2(extractorsFactory, 2);
                Object lock = new Object();
                u loadErrorPolicy = new u();
                y0_2.d drmConfig = mediaItem.a_8.a_7;
                o6.b_2 providedDrmManager = null;
                o6.j_2 drmManager;
                // Without a DRM configuration, or when m0_2.a_6 is below 18, the fallback o6.j_2.a
                // is used.
                if (drmConfig != null && m0_2.a_6 >= 18) {
                    synchronized (lock) {
                        if (!m0_2.a(drmConfig, null)) {
                            providedDrmManager = o6.c_2.a(drmConfig);
                        }
                        drmManager = providedDrmManager;
                    }
                } else {
                    drmManager = o6.j_2.a;
                }
                mediaSource = new e0_2(mediaItem, dataSourceFactory, extractorFactory, drmManager, loadErrorPolicy, 1048576);
                break;
            }
            // Identical construction to case 4.
            default: {
                f_2 extractorsFactory = new f_2();
                k6.m0_2 extractorFactory = new k6.m0_2(extractorsFactory, 2);
                Object lock = new Object();
                u loadErrorPolicy = new u();
                y0_2.d drmConfig = mediaItem.a_8.a_7;
                o6.b_2 providedDrmManager = null;
                o6.j_2 drmManager;
                if (drmConfig != null && m0_2.a_6 >= 18) {
                    synchronized (lock) {
                        if (!m0_2.a(drmConfig, null)) {
                            providedDrmManager = o6.c_2.a(drmConfig);
                        }
                        drmManager = providedDrmManager;
                    }
                } else {
                    drmManager = o6.j_2.a;
                }
                mediaSource = new e0_2(mediaItem, dataSourceFactory, extractorFactory, drmManager, loadErrorPolicy, 1048576);
                break;
            }
        }


        player.t0(mediaSource);
        player.c();
        player.setPlayWhenReady(true);
        // Placeholder text is shown from the start; calling updateConnectingState(false) restores
        // the item name.
        updateConnectingState(true);
        player.a_26.a(new AcceptCallListener(this));
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                //go back to main activity
                launchMainActivity(AcceptCall.this, true);
            }
        });
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Player calls are wrapped so an exception there cannot skip stopping the timer or the ad
        // cleanup.
        try {
            if (player != null) {
                player.x0();
                player.release();
            }
        } catch (Exception ignored) {
        }
        callTimer.stop();
        if (adManager != null) {
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Acts only while playing, and exceptions raised here are ignored.
            if (player != null && player.isPlaying()) {

                player.setPlayWhenReady(false);
                player.w();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        callTimer.start();
        if (player != null) {
            player.setPlayWhenReady(true);

            player.w();
        }
        if (adManager != null) {
            adManager.showBanner();
        } else {

            // With no ad manager, the reserved ad area is hidden so it leaves no empty space.
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    /**
     * Back is consumed without calling super, so the decline button is the in-screen way out.
     */
    @Override
    public final void onBackPressed() {
        //disable back button functionality
    }

}
