/*
 * Reports events once per type-and-action key and samples them by a percentage rate read from the
 * controller settings. Each kept event is built as JSON, every registered listener may merge extra
 * fields into it, and the result goes to the EventManager for tracking. The sentKeys set is shared
 * across calls and guarded by its own lock. Listeners are walked over a copy, and the rate is read
 * under the controller's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher {

    public static final String KEY_DETAIL = StringFog.decrypt("", "");
    public static final String KEY_NAME = StringFog.decrypt("", "");
    public static final String KEY_ACTION = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_FORCE = StringFog.decrypt("", "");
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Listeners whose non-null handle results are merged into each sampled event.
     */
    public final HashSet<EventListener> listeners = new HashSet();
    public final EventManager manager;
    public final Handler handler;
    public EventSink sink;
    /**
     * Keys built from type, a separator and action that were already reported, used to drop
     * repeats.
     */
    public final HashSet<String> sentKeys = new HashSet();

    /**
     * Instantiates a new event dispatcher.
     *
     * @param handler the handler
     */
    public EventDispatcher(Handler handler, EventManager manager) {
        this.manager = manager;
        this.handler = handler;
        this.sink = manager;
    }

    /**
     * Gets sample rate.
     *
     * @return the sample rate
     */
    public static double getSampleRate() {
        // In test mode every event passes sampling, because Math.random() * 100 is always below
        // 100.
        if (!((AdControllerImpl) AdController.getInstance()).testMode) {
            AdControllerImpl settingsHolder = (AdControllerImpl) AdController.getInstance();
            JSONObject settings;
            synchronized (settingsHolder) {
                settings = settingsHolder.json;
            }
            // Falls back to 5 percent when the settings lack the rate key; for example, a random
            // 0.04 gives 4.0 < 5.0, so the event is kept.
            return settings.optDouble(StringFog.decrypt("", ""), 5.0);
        }
        return 100.0;
    }

    /**
     * Report.
     *
     * @param name   the name
     * @param action the action
     * @param type   the type
     * @param detail the detail
     * @param extra  the extra
     * @param force  the force
     */
    public final void report(String name, String action, String type, String detail, JSONObject extra, boolean force) {
        String sentKey = type + StringFog.decrypt("", "") + action;
        synchronized (sentKeys) {
            // skip keys already reported unless forced or the controller is ready
            if (sentKeys.contains(sentKey) && !force && !AdController.getInstance().isReady()) {
                return;
            }

            sentKeys.add(sentKey);
        }

        // only a sampled share of the events is tracked
        if ((Math.random() * 100.0) < getSampleRate()) {
            JSONObject event = IronSourceNetworkBridge.jsonObjectInit();
            try {
                event.put(StringFog.decrypt("", ""), name).put(StringFog.decrypt("", ""), action)
                        .put(StringFog.decrypt("", ""), type);
                if (!TextUtils.isEmpty(detail)) {
                    event.put(StringFog.decrypt("", ""), detail);
                }
                if (extra != null) {
                    // Extra fields are merged after the name, action, type and detail fields are
                    // set.
                    JsonUtils.merge(event, extra, false);
                }
            } catch (JSONException e) {
                AdQualityLog.errorWithThrowable(EventManager.TAG, EventManager.TAG, StringFog.decrypt("", ""), e,
                        null, false);
            }

            // pass the event to every listener
            final String eventName = StringFog.decrypt("", "");
            // Iterating a snapshot means a listener that changes the set during dispatch cannot
            // disturb this loop.
            Iterator<EventListener> iterator = new HashSet<>(listeners).iterator();
            while (iterator.hasNext()) {
                JSONObject result = iterator.next().handle(eventName, event);
                if (result != null) {
                    // extend the object with new result
                    JsonUtils.merge(event, result, false);
                }
            }
            // Tracking goes through manager directly, not through the sink field.
            manager.track(StringFog.decrypt("", ""), event);
        } else {
            AdQualityLog.debugOnly(LOG_TAG, StringFog.decrypt("", ""));
        }
    }
}
