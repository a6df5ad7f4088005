/*
 * Releases audio focus on an AudioManager through a static call, taking the same AudioFocusRequest
 * object that was used to gain focus.
 */
package app.bundle;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {

    /** Calls {@link AudioManager#abandonAudioFocusRequest(AudioFocusRequest)}. */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focus) {
        audioManager.abandonAudioFocusRequest(focus);
    }
}
