/*
 * Works like FairBidNetworkAdapter: it reports PlacementType.class as its SDK class, returns name
 * and version strings, and creates a new PlacementTypeAdapterInstance on each createAdapter call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementTypeNetworkAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return PlacementType.class;
    }

    @Override
    public final String getSdkVersionName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        return new PlacementTypeAdapterInstance(StringFog.decrypt("", ""));
    }


}
