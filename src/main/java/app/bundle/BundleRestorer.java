/*
 * Restores objects from Bundles, with kind choosing the path. fromBundle uses az.c for kind 0 and
 * ba_2.c_2.b for every other kind. For kind 2, e copies each stored field into a t0_2.a_2 builder
 * and falls back to the fields of the t0_2 held in t0_2.a when a key is absent. For every other
 * kind, e builds a t1_2.d from stored numbers and an optional nested media item Bundle.
 */
package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.ba_2;

import java.util.ArrayList;

import k6.t0_2;
import k6.t1_2;
import k6.y0_2;

public final class BundleRestorer implements com.applovin.exoplayer2.g_2.a_2, k6.i_2.a_2 {

    /** Selects which of the merged implementations runs. */
    public final int kind;

    public BundleRestorer(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kind 2, which e treats specially, still takes the default branch here.
        switch (this.kind) {
            case 0:
                return az.c(bundle);
            default:
                return ba_2.c_2.b(bundle);
        }
    }

    @Override
    public k6.i_2 e(Bundle bundle) {
        switch (this.kind) {
            case 2:
                t0_2.a_2 builder = new t0_2.a_2();
                if (bundle != null) {
                    // Setting the class loader to the one that loaded i8.b_2 before any
                    // getParcelable call lets the Bundle unmarshal the app's own Parcelable types,
                    // such as c7.Metadata and o6.d.
                    ClassLoader classLoader = i8.b_2.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }
                // Each string field follows one pattern: a missing key returns null, which is
                // replaced by the matching field of t0_2.a, so an empty Bundle yields those
                // default values.
                String string = bundle.getString(t0_2.g);
                String str = t0_2.a.a_7;
                if (string == null) {
                    string = str;
                }
                builder.a_7 = string;
                String string2 = bundle.getString(t0_2.h);
                String str2 = t0_2.a.b;
                if (string2 == null) {
                    string2 = str2;
                }
                builder.b_4 = string2;
                String string3 = bundle.getString(t0_2.i);
                String str3 = t0_2.a.c_5;
                if (string3 == null) {
                    string3 = str3;
                }
                builder.c_4 = string3;
                // The second argument of getInt is returned when the key is absent, so missing
                // ints also take t0_2.a's values.
                builder.a_8 = bundle.getInt(t0_2.j, t0_2.a.a_8);
                builder.b_5 = bundle.getInt(t0_2.k, t0_2.a.b_4);
                builder.c = bundle.getInt(t0_2.l, t0_2.a.c_4);
                builder.d = bundle.getInt(t0_2.m, t0_2.a.d);
                String string4 = bundle.getString(t0_2.n);
                String str4 = t0_2.a.d_4;
                if (string4 == null) {
                    string4 = str4;
                }
                builder.d_4 = string4;
                // A missing parcelable falls back to t0_2.a.a_9; a stored parcelable of another
                // type fails the cast with ClassCastException.
                c7.Metadata parcelable = (c7.Metadata) bundle.getParcelable(t0_2.o);
                c7.Metadata defaultParcelable = t0_2.a.a_9;
                if (parcelable == null) {
                    parcelable = defaultParcelable;
                }
                builder.a_9 = parcelable;
                String string5 = bundle.getString(t0_2.p);
                String str5 = t0_2.a.e_4;
                if (string5 == null) {
                    string5 = str5;
                }
                builder.e_4 = string5;
                String string6 = bundle.getString(t0_2.q);
                String str6 = t0_2.a.f;
                if (string6 == null) {
                    string6 = str6;
                }
                builder.f_4 = string6;
                builder.e = bundle.getInt(t0_2.r, t0_2.a.f_4);
                ArrayList initializationData = new ArrayList();
                int index = 0;
                while (true) {
                    // Initialization data is stored under numbered keys with the index in base 36,
                    // e.g. index 0 gives t0_2.s + "_0" and index 10 gives t0_2.s + "_a".
                    String key = t0_2.s + "_" + Integer.toString(index, 36);
                    byte[] byteArray = bundle.getByteArray(key);
                    // The first missing index ends the list, so entries after a gap are never
                    // read; with no entries the list is empty, not null.
                    if (byteArray == null) {
                        builder.a_10 = initializationData;
                        // Unlike the fields above, this parcelable and the byte array at t0_2.A
                        // have no fallback and stay null when absent.
                        builder.a_11 = (o6.d) bundle.getParcelable(t0_2.t);
                        String str7 = t0_2.u;
                        t0_2 fallback = t0_2.a;
                        builder.a = bundle.getLong(str7, fallback.a_12);
                        builder.f = bundle.getInt(t0_2.v, fallback.g_4);
                        builder.g = bundle.getInt(t0_2.w, fallback.h_3);
                        builder.a_6 = bundle.getFloat(t0_2.x, fallback.a_13);
                        builder.h = bundle.getInt(t0_2.y, fallback.i_3);
                        builder.b = bundle.getFloat(t0_2.z, fallback.b_5);
                        builder.a_12 = bundle.getByteArray(t0_2.A);
                        builder.i = bundle.getInt(t0_2.B, fallback.j_3);
                        Bundle bundle2 = bundle.getBundle(t0_2.C);
                        // Without the nested Bundle, builder.a_13 keeps whatever value the builder
                        // already held.
                        if (bundle2 != null) {
                            builder.a_13 = (j8.b_2) j8.b_2.a_6.e(bundle2);
                        }
                        builder.j = bundle.getInt(t0_2.D, fallback.k_3);
                        builder.k = bundle.getInt(t0_2.E, fallback.l_4);
                        builder.l = bundle.getInt(t0_2.F, fallback.m_3);
                        builder.m = bundle.getInt(t0_2.G, fallback.n_5);
                        builder.n = bundle.getInt(t0_2.H, fallback.o_3);
                        builder.o = bundle.getInt(t0_2.I, fallback.p_3);
                        // Keys K and L feed p and q, while J feeds r, so the key letters do not
                        // follow the builder's field order.
                        builder.p = bundle.getInt(t0_2.K, fallback.q_3);
                        builder.q = bundle.getInt(t0_2.L, fallback.r_3);
                        builder.r = bundle.getInt(t0_2.J, fallback.s_3);
                        // The loop only exits through this return, after the first missing
                        // initialization entry.
                        return new t0_2(builder);
                    }
                    initializationData.add(byteArray);
                    index++;
                }
            default:
                // Missing ints and longs default to 0, except the last two ints, which default to
                // -1. The first and fourth constructor arguments are always null, and the media
                // item is decoded only when its nested Bundle exists.
                int mediaItemIndex = bundle.getInt(t1_2.d.a, 0);
                Bundle mediaItemBundle = bundle.getBundle(t1_2.d.b);
                return new t1_2.d(null, mediaItemIndex, mediaItemBundle == null ? null : (y0_2) y0_2.a_6.e(mediaItemBundle), null, bundle.getInt(t1_2.d.c, 0), bundle.getLong(t1_2.d.d, 0L), bundle.getLong(t1_2.d.e, 0L), bundle.getInt(t1_2.d.f, -1), bundle.getInt(t1_2.d.g, -1));
        }
    }
}
