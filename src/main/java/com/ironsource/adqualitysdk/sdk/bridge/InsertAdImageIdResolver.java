package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertAdImageIdResolver implements ResultHandler {
    public final AdHolder adHolder;

    public InsertAdImageIdResolver(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object apply(ArrayList arguments, InvocationContext context) {
        return R.id.tt_insert_ad_img;
    }
}
