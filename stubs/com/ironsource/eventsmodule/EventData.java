// Stand-in for the IronSource SDK's EventData: an event id, the time it was made,
// and its extra data as JSON.
package com.ironsource.eventsmodule;

import com.ironsource.mediationsdk.utils.IronSourceUtils;

import org.json.JSONObject;

public final class EventData {
    private final int eventId;
    private final long timestamp;
    private final JSONObject additionalData;

    public EventData(int eventId, JSONObject additionalData) {
        this.eventId = eventId;
        this.timestamp = IronSourceUtils.getTimeStamp();
        this.additionalData = additionalData;
    }

    /** The event id. */
    public int getEventId() {
        return eventId;
    }

    /** When the event was made. */
    public long getTimeStamp() {
        return timestamp;
    }

    /** The extra data as a JSON string; empty when there is none. */
    public String getAdditionalData() {
        return additionalData == null ? "" : additionalData.toString();
    }
}
