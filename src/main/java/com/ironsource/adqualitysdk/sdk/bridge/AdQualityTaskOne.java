/*
 * A JsBridgeHandler for the SDK itself. Its subclasses can differ only by tag, because
 * buildHandlers, computeSdkVersion and loadClass are all final here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/** The handler of the SDK's own script: it names the SDK's version and class. */
public class AdQualityTaskOne extends JsBridgeHandler {

    public AdQualityTaskOne(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // The script gets no functions; a new empty map is returned on each call.
        return new HashMap();
    }

    @Override
    public final String computeSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(StringFog.decrypt("", ""))) {
            return IronSourceAdQuality.class;
        }
        // Every other name resolves to null.
        return null;
    }
}
