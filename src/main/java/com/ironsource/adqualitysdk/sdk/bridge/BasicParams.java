/*
 * Each object records the time it was made, so two built in different milliseconds differ even
 * when their ids are equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

// The address of the SDK's own config for an app.
public class BasicParams extends UrlBuilder {

    public BasicParams(String appId, String deviceId) {
        super(appId, IronSourceAdQuality.getSDKVersion(), deviceId, String.valueOf(System.currentTimeMillis()));
    }

    // The same address for another placement.
    public BasicParams replacePlacement(String placement) {
        // The placement fills the second constructor argument of a new object.
        return new BasicParams(appId, placement);
    }
}
