/*
 * Bridge handler that maps a placement name string to an InMobi rendering placement type, so
 * script code can pass plain strings where the SDK expects the enum.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements ResultHandler {

    public final AdResponseHolder holder;

    public PlacementTypeMapper(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        // One decoded constant maps to INLINE and another maps to FULLSCREEN, and the checks run
        // in that order. Any other string yields null, while a null argument throws
        // NullPointerException because equals is called on the argument.
        String placement = (String) args.get(0);
        if (placement.equals(StringFog.decrypt("", ""))) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (placement.equals(StringFog.decrypt("", ""))) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

}
