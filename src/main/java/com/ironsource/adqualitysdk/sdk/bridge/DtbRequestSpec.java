/*
 * A NetworkAdapter for DTBAdRequest. It supplies a fixed tag and name, the target class, and a
 * MapFactoryHost as its request handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DtbRequestSpec extends NetworkAdapter {
    public DtbRequestSpec() {
    }

    @Override
    public final String getTag() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> getTargetClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createRequest() {
        // Each call builds a new MapFactoryHost, so callers do not share one handler instance.
        return new MapFactoryHost(StringFog.decrypt("", ""));
    }
}
