/*
 * Ignores the call arguments and returns the game id that Unity Ads ClientProperties holds at the
 * moment of the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class GameIdResolver implements ArgFunction {

    public final AdDataSource source;

    public GameIdResolver(AdDataSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext runtime) {
        return ClientProperties.getGameId();
    }

}
