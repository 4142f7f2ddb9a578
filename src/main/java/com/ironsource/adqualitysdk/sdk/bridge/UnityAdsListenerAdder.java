/*
 * Registers the first argument, cast to IUnityAdsListener, through the static UnityAds.addListener
 * and returns null. Unlike UnityAdsListenerSetter, it calls addListener rather than setListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityAdsListenerAdder implements ArgFunction {
    public final AdDataSource adDataSource;

    public UnityAdsListenerAdder(AdDataSource adDataSource) {
        this.adDataSource = adDataSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        UnityAds.addListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
