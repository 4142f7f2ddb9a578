/*
 * Rewrites relative times in JSON event objects as absolute ones by adding one of two stored base
 * times. The constructor posts a setup task to the AdController's handler, and tryApply refuses
 * every object while enabled is null. Once enabled is set, applyOffset picks the client or server
 * base and writes the main time, then applyToRelated and applyToNested shift one top-level field
 * and one nested field using the same choice. JSON errors are swallowed, which can leave an object
 * partly updated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeOffsetTracker {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * These are the base times that get added: lastClientTime on the client path and
     * lastServerTime otherwise, while serverTime minus clientTime is compared with the object's
     * own delta to make that choice.
     */
    public long lastServerTime;
    public long lastClientTime;
    public long serverTime;
    public long clientTime;

    /**
     * Stays null until set elsewhere; tryApply treats null as not ready, and false causes a false
     * flag to be written into each rewritten object.
     */
    public Boolean enabled;

    public final int ownIndex;

    public TimeOffsetTracker(final int ownIndex) {
        this.enabled = null;
        this.ownIndex = ownIndex;

        AdController adController = AdController.getInstance();
        TimeOffsetSetup setup = new TimeOffsetSetup(this);
        AdControllerImpl controllerImpl = (AdControllerImpl) adController;
        Handler handler = controllerImpl.handler;
        // If the controller has no handler, the setup task is not posted from here.
        if (handler != null) {
            handler.post(new ControllerTask(controllerImpl, setup));
        }
    }

    public final void applyOffset(JSONObject json) {
        try {
            long epoch;
            boolean sameIndex;

            /* Use server time offsets when the index differs and the time deltas disagree */
            if (json.optInt(StringFog.decrypt("", ""), 1) != ownIndex && Math.abs(serverTime - clientTime
                    - (json.optLong(StringFog.decrypt("", ""))
                    - json.optLong(StringFog.decrypt("", "")))) > 10L) {
                // The server base is used only when the object's index differs from ownIndex (a
                // missing index counts as 1) and the two deltas differ by more than 10; for
                // example, a tracker delta of 500 against an object delta of 480 differs by 20,
                // which selects the server base.
                epoch = json.optLong(StringFog.decrypt("", "")) + lastServerTime; /* Use server time offsets */
                json.put(StringFog.decrypt("", ""), lastServerTime);
                sameIndex = false;
            } else {
                // On the client path the main time is the elapsed value plus lastClientTime, for
                // example 1500 + 1000000 = 1001500, and the base itself is also written into a
                // field.
                long elapsed = json.optLong(StringFog.decrypt("", ""));
                long startTime = lastClientTime;
                json.put(StringFog.decrypt("", ""), lastClientTime);
                sameIndex = true;
                epoch = elapsed + startTime; /* Use client time offsets */
            }
            /* Save modified timestamp */
            json.put(JsonKeys.TIME, epoch);

            // This unboxes enabled, so it must be non-null; tryApply checks that before calling.
            if (!enabled) {
                json.put(StringFog.decrypt("", ""), false);
            }

            // Both helpers receive sameIndex so that every shifted field uses the same base as the
            // main time.
            applyToRelated(json, sameIndex);

            applyToNested(json, sameIndex);

        } catch (JSONException ignored) {
        }
    }

    /**
     * Shifts a related time field by the chosen base time.
     */
    public final void applyToRelated(final JSONObject json,
                                     final boolean sameIndex) {
        // Does nothing when the field is absent; otherwise it writes the relative value (0 if
        // missing) plus the chosen base, for example 200 + 1000000.
        if (json.has(StringFog.decrypt("", ""))) {
            long elapsed, startTime;
            if (sameIndex) {
                elapsed = json.optLong(StringFog.decrypt("", ""));
                startTime = lastClientTime;
            } else {
                elapsed = json.optLong(StringFog.decrypt("", ""));
                startTime = lastServerTime;
            }
            try {
                json.put(StringFog.decrypt("", ""), elapsed + startTime);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Shifts a positive time field of a nested object by the chosen base time.
     */
    public final void applyToNested(final JSONObject json,
                                    final boolean sameIndex) {
        try {
            JSONObject conversion = json.optJSONObject(StringFog.decrypt("", ""));
            if (conversion != null) {
                Long time = null;
                if (sameIndex) {
                    long duration = conversion.optLong(StringFog.decrypt("", ""));
                    // Only positive durations are shifted, so zero or a missing value leaves time
                    // null and the nested field untouched.
                    if (duration > 0) {
                        time = duration + lastClientTime;
                    }
                } else {
                    long duration = conversion.optLong(StringFog.decrypt("", ""));
                    if (duration > 0) {
                        time = duration + lastServerTime;
                    }
                }
                if (time != null) {
                    conversion.put(StringFog.decrypt("", ""), time);
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Tries to apply the time offsets.
     *
     * @param json - modifiable JSON object
     * @return true if applied successfully
     */
    public final boolean tryApply(final JSONObject json) {

        // Returns false without changing anything when either of two fields is already present or
        // enabled is still null.
        if (json.has(StringFog.decrypt("", ""))
                || json.has(StringFog.decrypt("", "")) || enabled == null) {
            return false;
        }

        // Exceptions that applyOffset does not swallow are logged and reported as false, and the
        // object may already be partly rewritten by then.
        try {
            applyOffset(json);
            return true;
        } catch (Exception e) {
            LogUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
