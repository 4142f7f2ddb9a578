/*
 * Describes the Tapjoy network to the SDK: it reports a fixed name and version, names the Tapjoy
 * SDK class, and creates its bridge handler as a WebViewHolder built from another fixed name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter extends NetworkAdapter {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        String name = StringFog.decrypt("", "");
        return new WebViewHolder(name);
    }
}
