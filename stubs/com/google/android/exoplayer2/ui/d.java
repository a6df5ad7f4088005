package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import k6.t1_2;

/**
 * Stand-in for the media player's control view: a_8 = its player, a_26 = the settings adapter,
 * a_29 = the settings popup; a() shows or hides the view.
 */
public class d extends FrameLayout {
    public t1_2 a_8;
    public g_2 a_26;
    public PopupWindow a_29;

    public d(Context context) {
        super(context);
    }

    public static void a(d view) {
        view.setVisibility(view.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** A settings entry of the control view. */
    public static final class a_2 {
        public d this$0$;
    }

    /** Another settings entry of the control view. */
    public static final class i_2 {
        public d this$0$;
    }

    /** The settings adapter; b = the text shown for each setting. */
    public static final class g_2 {
        public final String[] b;

        public g_2(String[] b) {
            this.b = b;
        }
    }
}
