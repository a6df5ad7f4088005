package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import k6.t1_2;

/**
 * Stand-in for the media player's control view: its player, settings adapter and settings popup;
 * a() shows or hides the view.
 */
public class d extends FrameLayout {
    public t1_2 player;
    public SettingsAdapter settingsAdapter;
    public PopupWindow settingsWindow;

    public d(Context context) {
        super(context);
    }

    public static void a(d view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** The audio track entries of the settings popup. */
    public static final class AudioTrackSelectionAdapter {
        public d this$0$;
    }

    /** The text track entries of the settings popup. */
    public static final class TextTrackSelectionAdapter {
        public d this$0$;
    }

    /** The settings adapter; subTexts = the text shown for each setting. */
    public static final class SettingsAdapter {
        public final String[] subTexts;

        public SettingsAdapter(String[] subTexts) {
            this.subTexts = subTexts;
        }
    }
}
