/*
 * Bridge command that hands the listener given as the first script argument to the static
 * MaioAds.setMaioAdsListener. It returns null, since it runs only for that side effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioSetListenerCommand implements ResultHandler {

    public final ListenerHolder holder;

    public MaioSetListenerCommand(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
        return null;
    }

}
