package f8;

/** Stand-in for the media player's track selection parameters: the values its builder was given. */
public final class s_2 implements k6.i_2 {
    /** The parameters with nothing set. */
    public static final s_2 a = new s_2(0, false, 0);

    public final int b;
    public final boolean e;
    public final int g;

    public s_2(int b, boolean e, int g) {
        this.b = b;
        this.e = e;
        this.g = g;
    }

    public s_2(a_2 builder) {
        this(builder.b, builder.e, builder.g);
    }

    /** A builder starting from these parameters. */
    public a_2 buildUpon() {
        return new a_2(this);
    }

    /** The builder. */
    public static final class a_2 {
        private int b;
        private boolean e;
        private int g;

        /** The values stored in the bundle under "b", "e" and "g"; absent ones are those of s_2.a. */
        public a_2(android.os.Bundle bundle) {
            b = bundle.getInt("b", s_2.a.b);
            e = bundle.getBoolean("e", s_2.a.e);
            g = bundle.getInt("g", s_2.a.g);
        }

        a_2(s_2 from) {
            b = from.b;
            e = from.e;
            g = from.g;
        }

        /** Drops the overrides of the track type. */
        public a_2 clearOverridesOfType(int trackType) {
            // This only records the type in b and drops no overrides, unlike ExoPlayer's builder.
            b = trackType;
            return this;
        }

        public a_2 e() {
            e = true;
            return this;
        }

        public a_2 g(int value) {
            g = value;
            return this;
        }

        public s_2 build() {
            return new s_2(b, e, g);
        }
    }
}
