/*
 * Handles several kinds of button click in one listener, chosen by kind. Kind 0 treats target as
 * an AcceptVideo and toggles music-stream mute, keeping the microphone icon in step. Every other
 * kind casts target to VideoClickHandler and hands the click to it.
 */
package app.calls.ui;

import android.media.AudioManager;
import android.view.View;

import com.EVROZA.facetime.call.Calls.AcceptVideo;
import com.EVROZA.facetime.call.R;

import handlers.VideoClickHandler;

public final class ToggleClickListener implements View.OnClickListener
{

    /**
     * target must match kind. It must be an AcceptVideo for kind 0 and a VideoClickHandler for any
     * other value, or the cast in onClick throws ClassCastException.
     */
    public ToggleClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v)
    {
        switch (kind)
        {
        case 0:
        {
            // Toggles the mute state of the music stream
            AcceptVideo video = (AcceptVideo) target;
            // Here ready being true means the stream is muted. So this branch unmutes, and the
            // else branch mutes and shows a toast.
            if (video.ready)
            {
                video.ready = false;
                video.microphoneIcon.setBackgroundResource(R.drawable.ic_mic_on);
                AudioManager audioManager = video.audioManager;
                if (audioManager != null)
                {
                    try
                    {
                        // Direction 100 is AudioManager.ADJUST_UNMUTE, and FLAG_SHOW_UI shows the
                        // system volume panel. Exceptions are swallowed, so the icon and flag
                        // change even if the call fails.
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 100, AudioManager.FLAG_SHOW_UI);
                    }
                    catch (Exception ignored) {}
                }
            }
            else
            {
                video.ready = true;
                video.showToast("Video mute.");
                video.microphoneIcon.setBackgroundResource(R.drawable.ic_mic_off);
                AudioManager audioManager = video.audioManager;
                if (audioManager != null)
                {
                    try
                    {
                        // Direction -100 is AudioManager.ADJUST_MUTE. The audioManager null check
                        // means that with no manager only the icon and flag change.
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, AudioManager.FLAG_SHOW_UI);
                    }
                    catch (Exception ignored) {}
                }
            }
            break;
        }

        default:
            // Every kind other than 0 is forwarded here along with the clicked view.
            VideoClickHandler.handleClick((VideoClickHandler) target, v);
            break;
        }


    }

    public final int kind;
    public final Object target;
}
