/*
 * Script-callable function that unregisters the Unity Ads listener passed as its first argument
 * and always returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements ArgFunction {
    public final AdDataSource host;

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Argument 0 must implement IUnityAdsListener or the cast throws.
        UnityAds.removeListener((IUnityAdsListener) args.get(0));
        return null;
    }

    public UnityListenerRemover(AdDataSource host) {
        this.host = host;
    }
}
