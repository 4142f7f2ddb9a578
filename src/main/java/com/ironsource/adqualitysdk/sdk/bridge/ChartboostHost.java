/*
 * The bridge handler for Chartboost: it exposes a single script function, reports a version read
 * from the Chartboost class and resolves one class name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostHost extends JsBridgeHandler {

    public ChartboostHost(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new ChartboostDelegateCheck(this));
        return handlers;
    }

    @Override
    public final String computeSdkVersion() {
        return NetworkAdapterUtils.readVersion(Chartboost.class);
    }

    @Override
    public final Class loadClass(String name) {
        // Any other name returns null, and a null name throws NullPointerException.
        if (name.equals(StringFog.decrypt("", ""))) {
            return Chartboost.class;
        }
        return null;
    }
}
