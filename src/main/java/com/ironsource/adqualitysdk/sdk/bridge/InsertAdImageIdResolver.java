/*
 * Result handler that ignores its arguments and context and returns the Pangle SDK resource id
 * tt_insert_ad_img.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertAdImageIdResolver implements ResultHandler {
    public final AdHolder adHolder;

    public InsertAdImageIdResolver(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return R.id.tt_insert_ad_img;
    }
}
