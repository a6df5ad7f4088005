// Stand-in for Firebase's library version component; a VersionExtractor reads a version from a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String extract(Object context);
    }
}
