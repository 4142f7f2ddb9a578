/*
 * Adapts FiveAdInterface.setLoadListener to ArgFunction, so a caller attaches a load listener by
 * passing the ad and the listener as an argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class FiveAdLoadBridge implements ArgFunction {
    public final FiveAdHost host;

    public FiveAdLoadBridge(FiveAdHost fiveAdHost) {
        host = fiveAdHost;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        ((FiveAdInterface) objs.get(0)).setLoadListener((FiveAdLoadListener) objs.get(1));
        // The call is a setter with no result, so null is returned.
        return null;
    }
}
