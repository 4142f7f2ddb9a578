/*
 * Result handler that maps an event name string to the matching WebRequestEvent constant, COMPLETE
 * or FAILED, or to null when neither name matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

public final class WebRequestEventFunction implements ResultHandler {
    public final AdDataSource holder;

    public WebRequestEventFunction(AdDataSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        String eventName = (String) arguments.get(0);
        // The hash is checked before equals as a cheap filter; a null name throws here.
        int hashCode = eventName.hashCode();
        if (hashCode == 183181625 && eventName.equals(StringFog.decrypt("", ""))) {
            return WebRequestEvent.COMPLETE;
        }
        if (hashCode == 2066319421 && eventName.equals(StringFog.decrypt("", ""))) {
            return WebRequestEvent.FAILED;
        }
        // An unknown name gives null rather than an exception.
        return null;
    }
}
