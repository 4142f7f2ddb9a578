/*
 * Task that posts a ContextEvent built from the event manager's context holder to the EventBus,
 * then records an event through the manager carrying the JSON object from
 * IronSourceNetworkBridge.jsonObjectInit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

public final class NetworkBridgeInitTask extends SafeRunnable {

    public final EventManager eventManager;

    public NetworkBridgeInitTask(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override public final void execute() {
        ContextHolder contextHolder = this.eventManager.contextHolder;
        String event = StringFog.decrypt("", "");
        ContextEvent contextEvent = new ContextEvent(contextHolder, event);
        EventBus.post(contextEvent);
        this.eventManager.track(StringFog.decrypt("", ""), IronSourceNetworkBridge.jsonObjectInit());
    }
}
