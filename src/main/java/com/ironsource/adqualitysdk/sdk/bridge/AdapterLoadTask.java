/*
 * One step in loading the verifier's networks. When the controller's extras hold a CachedValue
 * valid for this verifier's app key, the network is marked loaded without a fetch and a ReloadTask
 * is scheduled. Otherwise a BeaconSendTask is posted, with an AdapterCallback that returns to
 * loadAdapters for the networks still pending.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdapterLoadTask extends SafeRunnable {

    public final AdQualityVerifier owner;
    public final String networkKey;
    public final Context context;
    public final String networkName;
    public final List adapters;
    public final LinkedHashMap pendingMap;
    public final LoadCallback callback;

    public AdapterLoadTask(AdQualityVerifier owner, String networkKey, Context context, String networkName,
                           List adapters, LinkedHashMap pendingMap, LoadCallback callback) {
        super();
        this.owner = owner;
        this.networkKey = networkKey;
        this.context = context;
        this.networkName = networkName;
        this.adapters = adapters;
        this.pendingMap = pendingMap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A key with no entry in the extras gives null and takes the BeaconSendTask path.
        CachedValue cached = (CachedValue) ((AdControllerImpl) AdController.getInstance()).getExtras().get(networkKey);
        if (cached != null && cached.isValidFor(this.owner.appKey)) {
            JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
            // The same JSONObject goes to markLoaded and into the request params, so a change made
            // through one is seen through the other.
            this.owner.markLoaded(networkKey, object);
            AdQualityVerifier.getRequestParams(owner).put(networkKey, object);
            // The controller's getWidth value is the delay before the ReloadTask runs.
            EventBus.postSafeDelayed(new ReloadTask(this), AdController.getInstance().getWidth());
            return;
        }
        EventBus.post(new BeaconSendTask(this.owner, networkKey, this.context, networkName, adapters, new AdapterCallback(this)));
    }
}
