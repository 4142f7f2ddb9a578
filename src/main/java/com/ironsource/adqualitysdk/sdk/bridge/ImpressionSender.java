/*
 * Runs as an Action over the verifier held by the host. It first refreshes the verifier's adapter
 * map from the controller's extras. It then selects the session managers whose adapter key the
 * verifier reports ready. For each selected one, it logs the network name, marks the adapter
 * loaded with its request params, and posts a SessionEvent. Finally it removes that manager from
 * the verifier's config list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ImpressionSender implements Action {
    public final ImpressionHost host;

    public ImpressionSender(ImpressionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Refreshed before filtering, since readiness checks may depend on this map.
        this.host.verifier.adapterMap = AdController.getInstance().getExtras();

        AdQualityLog.debug(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")
        );

        AdQualityVerifier verifier = this.host.verifier;

        // Filter ready adapters
        ArrayList filtered = new ArrayList();
        ArrayList configs = verifier.networkConfigs;
        // A copy is iterated because matching entries are later removed from the verifier's list;
        // a null list counts as empty.
        ArrayList configListCopy = (configs != null) ? new ArrayList(configs) : new ArrayList();
        for (int i = 0; i < configListCopy.size(); i++) {
            AdSessionManager cfg = (AdSessionManager) configListCopy.get(i);
            boolean isReady = verifier.isAdapterReady(cfg.config.adapterKey);
            if (isReady) filtered.add(cfg);
        }

        // Process each ready adapter
        for (int j = 0; j < filtered.size(); j++) {
            AdSessionManager adInfo = (AdSessionManager) filtered.get(j);

            AdQualityLog.info(AdQualityVerifier.TAG, AdQualityVerifier.TAG,
                    StringHelper.format("", "",
                            new StringBuilder().append(StringFog.decrypt("", ""))
                                    .append(adInfo.config.name)), true);

            // Mark adapter as loaded
            String adapterName = adInfo.config.adapterKey;
            AbstractMap paramsMap;
            // The params map reference is read under the verifier's lock. The looked-up JSON is
            // null when no params exist for the adapter key.
            synchronized (verifier) {
                paramsMap = verifier.requestParams;
            }
            JSONObject jsonData = (JSONObject) paramsMap.get(adapterName);
            verifier.markLoaded(adapterName, jsonData);

            EventBus.post(new SessionEvent(adInfo));


            ArrayList configQueue = (ArrayList) verifier.getConfigList();
            // Removes the processed manager from the list returned by getConfigList.
            configQueue.remove(adInfo);
        }
    }
}
