// Stand-in for the media player's track selector; Parameters are the values restored from a bundle.
package tracks;

import android.os.Bundle;

import player.BundleSerializable;

public final class TrackSelector {
    private TrackSelector() {
    }

    public static final class Parameters implements BundleSerializable {
        public static final Parameters DEFAULT = new Parameters(new Builder(new Bundle()));

        /**
         * Only a copy of the bundle is kept; the media player's parameters read each setting into
         * its own typed field.
         */
        public final Bundle values;

        public Parameters(Builder builder) {
            this.values = new Bundle(builder.values);
        }

        public static final class Builder {
            final Bundle values;

            public Builder(Bundle bundle) {
                this.values = new Bundle(bundle);
            }
        }
    }
}
