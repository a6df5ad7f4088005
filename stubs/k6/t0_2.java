// Stand-in for the media player's format: the values its builder was given, restored by key.
package k6;

public final class t0_2 implements i_2 {
    public static final String g = "id", h = "label", i = "language", j = "selectionFlags", k = "roleFlags",
        l = "averageBitrate", m = "peakBitrate", n = "codecs", o = "metadata", p = "containerMimeType",
        q = "sampleMimeType", r = "maxInputSize", s = "initializationData", t = "drmInitData",
        u = "subsampleOffsetUs", v = "width", w = "height", x = "frameRate", y = "rotationDegrees",
        z = "pixelWidthHeightRatio", A = "projectionData", B = "stereoMode", C = "colorInfo",
        D = "channelCount", E = "sampleRate", F = "pcmEncoding", G = "encoderDelay", H = "encoderPadding",
        I = "accessibilityChannel", J = "cryptoType", K = "tileCountHorizontal", L = "tileCountVertical";

    /** The format with every value unset. */
    public static final t0_2 a = new t0_2(new a_2());

    public final String a_7, b, c_5, d_4, e_4, f;
    public final int a_8, b_4, c_4, d, f_4, g_4, h_3, i_3, j_3, k_3, l_4, m_3, n_5, o_3, p_3, q_3, r_3, s_3;
    public final c7.Metadata a_9;
    public final long a_12;
    public final float a_13, b_5;

    /**
     * The builder's list of byte arrays, its o6.d, its byte array and its j8.b_2 are not copied,
     * so a built format drops them, whereas ExoPlayer's Format keeps its initialization data, DRM
     * init data, projection data and color info.
     */
    public t0_2(a_2 builder) {
        a_7 = builder.a_7;
        b = builder.b_4;
        c_5 = builder.c_4;
        a_8 = builder.a_8;
        b_4 = builder.b_5;
        c_4 = builder.c;
        d = builder.d;
        d_4 = builder.d_4;
        a_9 = builder.a_9;
        e_4 = builder.e_4;
        f = builder.f_4;
        f_4 = builder.e;
        a_12 = builder.a;
        g_4 = builder.f;
        h_3 = builder.g;
        a_13 = builder.a_6;
        i_3 = builder.h;
        b_5 = builder.b;
        j_3 = builder.i;
        k_3 = builder.j;
        l_4 = builder.k;
        m_3 = builder.l;
        n_5 = builder.m;
        o_3 = builder.n;
        p_3 = builder.o;
        q_3 = builder.p;
        r_3 = builder.q;
        s_3 = builder.r;
    }

    /** The builder; -1 means unset for the ints and floats. */
    public static final class a_2 {
        public String a_7, b_4, c_4, d_4, e_4, f_4;
        public int a_8, b_5, c, d, e = -1, f = -1, g = -1, h, i = -1, j = -1, k = -1, l = -1, m, n, o = -1, p = -1, q = -1, r;
        public c7.Metadata a_9;
        public java.util.List<byte[]> a_10;
        public o6.d a_11;
        public long a = Long.MAX_VALUE;
        public float a_6 = -1, b = 1;
        public byte[] a_12;
        public j8.b_2 a_13;
    }
}
