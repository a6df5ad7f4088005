// Stand-in for the OneSignal push SDK, under the member names MyApplication calls; it keeps what
// it is given and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int b_10;
    public static int a_27;

    private static Context context;
    private static String p;
    private static boolean u, g, r;

    public static void y(Context c) {
        context = c.getApplicationContext();
    }

    public static void P(String value) {
        p = value;
    }

    public static void U(boolean value) {
        u = value;
    }

    public static void G(boolean value) {
        g = value;
    }

    public static void R(boolean value) {
        r = value;
    }
}
