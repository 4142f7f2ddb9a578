/*
 * Registers the second argument as a StateMachine.Listener on the AdInteractor passed first. Both
 * arguments must be present and of these types, or an index or cast exception is thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AdStateListenerAdder implements ArgFunction {
    public final AdResponseSource adResponseSource;

    public AdStateListenerAdder(AdResponseSource adResponseSource) {
        this.adResponseSource = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        ((AdInteractor) args.get(0)).addStateListener((StateMachine.Listener) args.get(1));
        // The registration has no result, so the bridge receives null.
        return null;
    }
}
