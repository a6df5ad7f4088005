// Stand-in for Firebase's common registrar: the app's target SDK level as its library version.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String c(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
