/*
 * Bridge function returning the seller id of the BidMachine RequestExtension message passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

/** 协议 RequestExtension -> sellerId */
public final class SellerIdGetter implements ArgFunction {
    public final AdDisplayHolder holder;

    public SellerIdGetter(AdDisplayHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // Throws if args is empty or args[0] is not a RequestExtension.
        return ((RequestExtension) args.get(0)).getSellerId();
    }
}
