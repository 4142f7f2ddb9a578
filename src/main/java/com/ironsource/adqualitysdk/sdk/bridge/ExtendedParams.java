/*
 * Adds one segment, the index, to the base query string and carries it across placement changes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The address of the SDK's own config with the index the controller's config names.
public final class ExtendedParams extends BasicParams {
    public final String index;

    public ExtendedParams(String appId, String deviceId, String index) {
        super(appId, deviceId);
        this.index = index;
    }

    @Override
    public String toQueryString() {
        return super.toQueryString() + SEPARATOR + index;
    }

    @Override
    public BasicParams replacePlacement(String placement) {
        // Builds a new instance instead of changing this one; the placement goes into the second
        // constructor argument, the deviceId slot, while appId and index are kept.
        return new ExtendedParams(appId, placement, index);
    }
}
