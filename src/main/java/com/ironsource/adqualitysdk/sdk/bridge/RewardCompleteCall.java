/*
 * Argument function that casts its first argument to RewardInfo and returns isCompleteView, boxed
 * as a Boolean; the delegate is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardCompleteCall implements ArgFunction {
    public final MBridgeHost delegate;

    public RewardCompleteCall(MBridgeHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((RewardInfo) args.get(0)).isCompleteView();
    }
}
