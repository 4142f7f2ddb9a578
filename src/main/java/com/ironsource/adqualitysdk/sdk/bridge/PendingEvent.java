/*
 * Wraps an EventData so that events sort by their timestamp field and carry a tag stored inside
 * the event's own JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

/** A stored event waiting for upload; the oldest goes first. */
public final class PendingEvent implements Comparable<PendingEvent> {
    public static final String TAG_KEY = StringFog.decrypt("", "");
    public final EventData event;

    public PendingEvent(EventData event) {
        this.event = event;
    }

    public final synchronized String getTag() {
        return event.value.optString(TAG_KEY);
    }

    public final synchronized void setTag(String tag) {
        try {
            // A JSONException from put is swallowed, leaving the previous tag in place.
            event.value.put(TAG_KEY, tag);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final int compareTo(PendingEvent other) {
        // A missing timestamp reads as 0, so such events sort ahead of timestamped ones.
        return Long.compare(event.value.optLong(JsonKeys.TIMESTAMP), other.event.value.optLong(JsonKeys.TIMESTAMP));
    }
}
