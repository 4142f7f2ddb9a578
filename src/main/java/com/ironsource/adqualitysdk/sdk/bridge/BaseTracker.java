/*
 * Subclasses supply a target's id. onTrack and handleTrack both default to report, which fills the
 * caller's JSON object in place and sends it under EVENT_NAME to the global event tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// Reports a tracked target: its id and the size and visibility of its view go with the event.
public abstract class BaseTracker {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String EVENT_NAME = StringFog.decrypt("", "");
    public static final String KEY_ID = StringFog.decrypt("", "");
    public static final String KEY_WIDTH = StringFog.decrypt("", "");
    public static final String KEY_HEIGHT = StringFog.decrypt("", "");
    public static final String KEY_SHOWN = StringFog.decrypt("", "");

    public abstract String getAdId(Object target);

    public void onTrack(JSONObject data, View view, Object target) {
        report(data, view, target);
    }

    public void handleTrack(JSONObject data, WebView view, Object target) {
        report(data, view, target);
    }

    /**
     * Final, and always goes through onTrack, so a subclass's onTrack override decides what it
     * does.
     */
    public final void dispatchTrack(JSONObject data, View view, Object target) {
        onTrack(data, view, target);
    }

    public final void report(JSONObject data, View view, Object target) {
        try {
            data.put(KEY_ID, getAdId(target));
            // With a null view only the id is added.
            if (view != null) {
                data.put(KEY_WIDTH, view.getWidth());
                data.put(KEY_HEIGHT, view.getHeight());
                data.put(KEY_SHOWN, view.isShown());
            }
        } catch (JSONException e) {
            AdQualityLog.errorQuiet(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        EventManager events = GlobalState.getInstance().eventTracker;
        // Without a tracker the event is dropped.
        if (events != null) {
            events.track(EVENT_NAME, data);
        }
    }
}
