/*
 * Implements four callback interfaces behind one kind switch. fromBundle picks an.a_2.b for kind 0
 * and com.applovin.exoplayer2.i.a_2.b otherwise. apply joins the blob in column 0 of every cursor
 * row into one byte array, and e rebuilds an AdGroup from its stored fields. invoke notifies a
 * t1_2.Listener, where kind 3 reports a player error and every other kind calls J().
 */
package app.bundle;

import ac.x0_2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;

import g6.n_2;

import i8.p_2;

import java.util.ArrayList;

import k6.t1_2;

import n7.AdPlaybackState.AdGroup;

public final class MediaCreator implements com.applovin.exoplayer2.g_2.a_2, n_2.a_2, p_2.a_2, k6.i_2.a_2 {

    /** Selects which of the merged implementations runs. */
    public final int kind;

    public MediaCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return an.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        int totalLength = 0;
        // The first pass collects each row's blob and sums the lengths, so the result is sized
        // exactly; e.g. blobs of 3 and 5 bytes give an 8-byte array, with the second blob written
        // at offset 3.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            totalLength += blob.length;
        }
        byte[] joined = new byte[totalLength];
        int offset = 0;
        // Chunks are copied in cursor order, and offset is the next write offset. An empty cursor
        // returns a zero-length array.
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            byte[] chunk = (byte[]) arrayList.get(i3);
            System.arraycopy(chunk, 0, joined, offset, chunk.length);
            offset += chunk.length;
        }
        return joined;
    }

    @Override
    public k6.i_2 e(Bundle bundle) {
        // Missing primitive keys read as 0 or false, because these Bundle getters have no explicit
        // default.
        long timeUs = bundle.getLong(AdGroup.FIELD_TIME_US);
        int count = bundle.getInt(AdGroup.FIELD_COUNT);
        int originalCount = bundle.getInt(AdGroup.FIELD_ORIGINAL_COUNT);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdGroup.FIELD_URIS);
        int[] intArray = bundle.getIntArray(AdGroup.FIELD_STATES);
        long[] longArray = bundle.getLongArray(AdGroup.FIELD_DURATIONS_US);
        long contentResumeOffsetUs = bundle.getLong(AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
        boolean isServerSideInserted = bundle.getBoolean(AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
        // Absent arrays become empty arrays, so AdGroup never receives null for states, URIs or
        // durations.
        if (intArray == null) {
            intArray = new int[0];
        }
        // toArray with a zero-length Uri array allocates a Uri[] of exactly the list's size.
        Uri[] uris = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
        if (longArray == null) {
            longArray = new long[0];
        }
        return new AdGroup(timeUs, count, originalCount, intArray, uris, longArray, contentResumeOffsetUs, isServerSideInserted);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Only kind 3 reports through onPlayerError. Every other kind, including 0, calls J().
            case 3:
                ((t1_2.Listener) obj).onPlayerError(new k6.p_2(2, new x0_2(1), 1003));
                return;
            default:
                ((t1_2.Listener) obj).J();
                return;
        }
    }
}
