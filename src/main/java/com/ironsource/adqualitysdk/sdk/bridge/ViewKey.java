/*
 * Holds a string key and a flag; ViewState keeps one in its key field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ViewKey {
    public final String key;
    public final boolean useInitialState;

    public ViewKey(String key, boolean useInitialState) {
        this.key = key;
        this.useInitialState = useInitialState;
    }
}
