/*
 * Turns the segment's name and custom data into a JSON string and stores it as metadata under
 * ReservedKeys.SEGMENT. That key is outside the app's key limit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

// Keeps the user's segment in the metadata the SDK reports.
public final class SegmentTask extends SafeRunnable {
    public final GlobalState owner;
    public final ISAdQualitySegment segment;

    public SegmentTask(GlobalState owner, ISAdQualitySegment segment) {
        this.owner = owner;
        this.segment = segment;
    }

    @Override
    public final void execute() throws org.json.JSONException {
        // A null segment leaves any stored segment unchanged.
        if (segment == null) {
            return;
        }
        JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
        json.put(StringFog.decrypt("", ""), segment.getName());
        // A JSONException from put is declared by execute, so it is passed on to SafeRunnable's
        // handling.
        json.put(StringFog.decrypt("", ""), new JSONObject(segment.getCustomData()));
        owner.setMetaData(ReservedKeys.SEGMENT, json.toString());
    }
}
