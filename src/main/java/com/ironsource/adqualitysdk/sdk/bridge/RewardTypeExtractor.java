package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeExtractor implements ResultHandler {

    public final MyTargetAdapter2 host;

    public RewardTypeExtractor(MyTargetAdapter2 handle3) {
        this.host = handle3;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((Reward) args.get(0)).type;
    }
}
