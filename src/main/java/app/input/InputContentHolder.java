/*
 * Keeps committed input content behind one interface, with the version chosen by SDK level. From
 * API 25 on, calls go to a platform InputContentInfo; below it, the content URI, description and
 * link URI are simply stored. CommitInputConnection uses the second constructor to wrap content it
 * has already received.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {
    public final ContentInfo info;

    public InputContentHolder(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
        // InputContentInfo exists from API 25; older devices get the plain stored values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.info = new Api25Info(contentUri, description, linkUri);
        } else {
            this.info = new LegacyInfo(contentUri, description, linkUri);
        }
    }

    public InputContentHolder(final Api25Info info) {
        this.info = info;
    }

    public interface ContentInfo {
        void requestPermission();
        Uri getContentUri();
        Object getInfo();
        ClipDescription getDescription();
        Uri getLinkUri();
    }

    public static final class Api25Info implements ContentInfo {
        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo, or the cast fails. A null is stored as it is
         * and fails on the first method call.
         */
        public Api25Info(final Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public Api25Info(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public Object getInfo() {
            // Returns the wrapped platform object for callers that need it directly.
            return this.info;
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }
    }

    public static final class LegacyInfo implements ContentInfo {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInfo(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        /**
         * There is no platform object to request permission from, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public Object getInfo() {
            // No platform object exists here, so callers of getInfo must handle null.
            return null;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }
    }
}
