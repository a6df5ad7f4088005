/*
 * Shows an accepted-call screen for one entry of the shared SplashActivity.items list, chosen by
 * the EXTRA_ACCEPT_CALL index. It loads the entry's image, runs a call timer and streams the
 * entry's video with ExoPlayer, choosing a media source from the stream URI. onPause and onResume
 * pause and resume playback, and onDestroy releases the player and ad resources. A player listener
 * is given this activity, and updateConnectingState switches the header between connecting text
 * and the entry's name. Back is ignored, so the decline card, which leads to MainActivity through
 * an interstitial, is the way out.
 */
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
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import util.TextBuilder;


public class AcceptCall extends AppCompatActivity {

    /**
     * Index used when the intent carries no EXTRA_ACCEPT_CALL, so the first item is shown.
     */
    public static final int defaultCode = 0;


    public ImageView profileImage;
    public TextView nameView;
    public TextView nameTagView;
    public Chronometer callTimer;
    public int itemIndex;
    public DefaultDataSource.Factory dataSourceFactory;
    public AdManager adManager;


    //media
    public ExoPlayer player;

    /**
     * With an interstitial, navigation goes to the AdManager, or is done directly when there is
     * none, and this activity is not finished here. Without one, MainActivity starts and this
     * activity finishes at once.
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

        // itemIndex must be a valid index into SplashActivity.items, which is read here, in the
        // Glide load and in updateConnectingState.
        itemIndex = getIntent().getIntExtra("EXTRA_ACCEPT_CALL", defaultCode);
        adManager = new AdManager(AcceptCall.this);
        // The interstitial is loaded up front so that it can be ready when the user declines.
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
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        // Redirects between http and https are followed and the app name is sent as the user
        // agent. DefaultDataSource wraps this factory, so non-HTTP URIs such as local files also
        // load.
        httpFactory.setAllowCrossProtocolRedirects(true);
        httpFactory.setUserAgent(getString(R.string.app_name));
        dataSourceFactory = new DefaultDataSource.Factory(getApplicationContext(), httpFactory);


        // Player with its own track selector and load control
        DefaultLoadControl loadControl = new DefaultLoadControl();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getApplicationContext(), trackSelectionFactory);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(getApplicationContext());
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        player = playerBuilder.build();

        Uri streamUri = Uri.parse(SplashActivity.items.get(itemIndex).streamUrl);

        MediaItem mediaItem = MediaItem.fromUri(streamUri);

        // Media source chosen by the stream's content type; SmoothStreaming and any other type
        // take the progressive path.
        MediaSource mediaSource;
        // inferContentType works from the URI: a path ending in .m3u8 goes to HLS and one ending
        // in .mpd goes to DASH. An unrecognized path such as .mp4 falls through to the progressive
        // source.
        switch (Util.inferContentType(streamUri)) {
            case C.CONTENT_TYPE_DASH:

                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

                break;
            case C.CONTENT_TYPE_HLS:

                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets HLS prepare from the playlist alone when the playlist
                // declares enough format information, without downloading segments first.
                hlsFactory.setAllowChunklessPreparation(true);
                mediaSource = hlsFactory.createMediaSource(mediaItem);

                break;
            case C.CONTENT_TYPE_RTSP:

                mediaSource = new RtspMediaSource.Factory().createMediaSource(mediaItem);
                break;
            case C.CONTENT_TYPE_OTHER:
            default: {

                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                // The progressive source detects the container with the default extractors; the
                // DRM, error and check-interval settings spell out the library defaults.
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setDrmSessionManagerProvider(new DefaultDrmSessionManagerProvider())
                        .setLoadErrorHandlingPolicy(loadErrorPolicy)
                        .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                        .createMediaSource(mediaItem);
                break;
            }
        }


        player.setMediaSource(mediaSource);
        // prepare starts loading, and playback begins once enough is buffered. The header shows
        // connecting text until updateConnectingState(false) is called.
        player.prepare();
        player.setPlayWhenReady(true);
        updateConnectingState(true);
        player.addListener(new AcceptCallListener(this));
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
        // Errors during release are swallowed so that the timer and ad cleanup below still run.
        try {
            if (player != null) {
                player.stop();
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
            // Playback is paused only while it is playing, but onResume sets it back to playing
            // every time.
            if (player != null && player.isPlaying()) {

                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Chronometer.start keeps its original base, so time spent paused still counts on the
        // timer.
        callTimer.start();
        if (player != null) {
            player.setPlayWhenReady(true);

            player.getPlaybackState();
        }
        // Without an ad manager the reserved ad area is hidden so it leaves no blank space.
        if (adManager != null) {
            adManager.showBanner();
        } else {

            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        //disable back button functionality
    }

}
