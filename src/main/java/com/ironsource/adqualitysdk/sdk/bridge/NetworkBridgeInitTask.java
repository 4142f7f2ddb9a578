package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

public final class NetworkBridgeInitTask extends SafeRunnable {

    public final EventManager bridge;

    public NetworkBridgeInitTask(EventManager eventManager) {
        bridge = eventManager;
    }

    @Override public final void execute() {
        ContextHolder contextHolder = this.bridge.contextHolder;
        String event = StringFog.decrypt("", "");
        ContextEvent contextEvent = new ContextEvent(contextHolder, event);
        EventBus.post(contextEvent);
        this.bridge.track(StringFog.decrypt("", ""), IronSourceNetworkBridge.jsonObjectInit());
    }
}
