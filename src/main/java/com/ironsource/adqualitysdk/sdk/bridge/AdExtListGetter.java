/*
 * Bridge function returning the ext proto list of the Ad message passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/** 协议 Ad -> ext */
public final class AdExtListGetter implements ArgFunction {
    public final AdDisplayHolder host;

    public AdExtListGetter(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        // Throws if args is empty or args[0] is not an Ad.
        return ((Ad) args.get(0)).getExtProtoList();
    }
}
