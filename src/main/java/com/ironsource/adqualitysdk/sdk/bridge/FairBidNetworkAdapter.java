/*
 * Describes one network integration to the bridge: it reports FairBid.class as its SDK class,
 * supplies name and version strings, and creates a new FairBidAdapterInstance on each
 * createAdapter call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidNetworkAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return FairBid.class;
    }

    @Override
    public final String getSdkVersionName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        return new FairBidAdapterInstance(StringFog.decrypt("", ""));
    }


}
