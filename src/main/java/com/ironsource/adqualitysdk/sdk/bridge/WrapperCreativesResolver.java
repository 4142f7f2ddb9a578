package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesResolver implements ResultHandler {
    public final AdContext wrapper;

    public WrapperCreativesResolver(AdContext wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        Wrapper wrapper = (Wrapper) arguments.get(0);
        return wrapper.getCreatives();
    }
}
