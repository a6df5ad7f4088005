// Stand-in for Firebase Installations: counts the registrations asked for, and whether one forced a refresh.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    public int registrations;
    public boolean forceRefresh;

    /** Registers the installation or refreshes its token. */
    public static void c(FirebaseInstallations installations, boolean forceRefresh) {
        installations.registrations++;
        installations.forceRefresh |= forceRefresh;
    }
}
