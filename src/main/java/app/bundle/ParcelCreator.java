/*
 * Groups several callbacks under one kind switch. apply turns cursor rows into a list of objects
 * built through k_2.a(). fromBundle chooses ab_2.b for kind 0 and v_2.b otherwise. e rebuilds an
 * r_2 from a nested group Bundle and an int array, and release does nothing.
 */
package app.bundle;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import b6.k_2;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.v_2;

import f8.r_2;

import g6.n_2;

import java.util.ArrayList;
import java.util.Collections;

import m7.m0_2;

import o6.j_2;

public final class ParcelCreator implements com.applovin.exoplayer2.g_2.a_2, n_2.a_2, j_2.b_2, k6.i_2.a_2 {

    /** Selects which of the merged implementations runs. */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            // Columns 1 to 3 are read: column 2 is mapped by j6.a_2.b, and column 3 is Base64 text
            // decoded with default flags, while a null value stays null.
            b6.c_2.a_2 builder = k_2.a();
            builder.b(cursor.getString(1));
            builder.c(j6.a_2.b(cursor.getInt(2)));
            String string = cursor.getString(3);
            builder.a_7 = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.a());
        }
        return arrayList;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return ab_2.b(bundle);
            default:
                return v_2.b(bundle);
        }
    }

    @Override
    public k6.i_2 e(Bundle savedState) {
        Bundle bundle = savedState.getBundle(r_2.a);
        // getClass() makes a missing nested Bundle or int array throw NullPointerException at
        // once.
        bundle.getClass();
        m0_2 group = (m0_2) m0_2.a.e(bundle);
        int[] intArray = savedState.getIntArray(r_2.b);
        intArray.getClass();
        // An empty int array becomes an empty list.
        return new r_2(group, intArray.length == 0 ? Collections.emptyList() : new cb.a_2.a_3(intArray, 0, intArray.length));
    }

    @Override
    public void release() {
    }
}
