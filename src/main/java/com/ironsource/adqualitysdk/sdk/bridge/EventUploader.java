/*
 * Holds one batch upload: the event manager, the JSON payload, the events it covers and an
 * optional callback. The upload address is fixed at construction from the config's base address
 * plus a decoded path, and a null base leaves just the path. finish tells the callback whether the
 * batch was sent and does nothing when there is no callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;

/** One batch upload: the events sent, where to, and whom to tell when it ends. */
public final class EventUploader {
    public final EventManager eventManager;
    public final JSONArray payload;
    public final ArrayList events;
    public final SendCallback callback;
    public final String url;

    public EventUploader(EventManager eventManager, JSONArray payload, ArrayList events, SendCallback callback) {
        this.eventManager = eventManager;
        this.payload = payload;
        this.events = events;
        this.callback = callback;
        String baseUrl = eventManager.config.baseUrl;
        this.url = (baseUrl != null ? baseUrl : "") + StringFog.decrypt("", "");
    }

    public final void finish(boolean sent) {
        if (callback != null) {
            callback.onComplete(sent);
        }
    }
}
