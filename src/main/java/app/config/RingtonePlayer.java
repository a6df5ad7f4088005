package app.config;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.EVROZA.facetime.call.R;

/**
 * Looping ring sound; setup errors are swallowed, so mediaPlayer may be null (create failing) and
 * callers must check it.
 */
public final class RingtonePlayer {
    public MediaPlayer mediaPlayer;

    public RingtonePlayer(Context context) {
        try {
            this.mediaPlayer = MediaPlayer.create(context, R.raw.ring);
            this.mediaPlayer.setLooping(true);
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setVolume(100.0F, 100.0F);
            this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        } catch (Exception e) {
            // ignored
        }
    }
}
