// Stand-in for the IronSource SDK's event data (obfuscated name): an event id, the time it was made,
// and its extra data as JSON.
package com.ironsource.mediationsdk.a;

import com.ironsource.mediationsdk.utils.IronSourceUtils;

import org.json.JSONObject;

public final class c_2 {
    private final int eventId;
    private final long timestamp;
    private final JSONObject additionalData;

    public c_2(int eventId, JSONObject additionalData) {
        this.eventId = eventId;
        this.timestamp = IronSourceUtils.getTimeStamp();
        this.additionalData = additionalData;
    }

    /** The event id. */
    public int a() {
        return eventId;
    }

    /** When the event was made. */
    public long b() {
        return timestamp;
    }

    /** The extra data as a JSON string; empty when there is none. */
    public String c() {
        return additionalData == null ? "" : additionalData.toString();
    }
}
