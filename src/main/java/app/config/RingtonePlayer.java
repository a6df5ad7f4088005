package app.config;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.EVROZA.facetime.call.R;

/**
 * Looping ring sound; setup errors are swallowed, so player may be null (create failing) and
 * callers must check it.
 */
public final class RingtonePlayer {
    public MediaPlayer player;

    public RingtonePlayer(Context context) {
        try {
            this.player = MediaPlayer.create(context, R.raw.ring);
            this.player.setLooping(true);
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.player.setVolume(100.0F, 100.0F);
            this.player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        } catch (Exception e) {
            // ignored
        }
    }
}
