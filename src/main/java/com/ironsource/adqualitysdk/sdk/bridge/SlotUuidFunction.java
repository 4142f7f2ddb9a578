/*
 * Returns the slot UUID of the ApsAd passed as the first argument. A missing argument or another
 * type throws from the index access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidFunction implements ArgFunction {
    public final MapFactoryHost mapFactoryHost;

    public SlotUuidFunction(MapFactoryHost mapFactoryHost) {
        this.mapFactoryHost = mapFactoryHost;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((ApsAd) args.get(0)).getSlotUuid();
    }
}
