package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/** 协议 Ad -> ext */
public final class AdExtListGetter implements ArgFunction {
    public final AdDisplayHolder converter;

    public AdExtListGetter(AdDisplayHolder converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        return ((Ad) args.get(0)).getExtProtoList();
    }
}
