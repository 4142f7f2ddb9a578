/*
 * Argument function that casts its first argument to MBridgeIds and returns its placement id; the
 * delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class MBridgePlacementIdCall implements ArgFunction {
    public final MBridgeHost delegate;

    public MBridgePlacementIdCall(MBridgeHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((MBridgeIds) args.get(0)).getPlacementId();
    }
}
