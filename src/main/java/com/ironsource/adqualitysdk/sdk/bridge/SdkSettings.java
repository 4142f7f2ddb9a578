/*
 * Both keys are kept exactly as given, even when SdkInitTask falls back from an empty app key to
 * the game id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The keys the app started the SDK with.
public final class SdkSettings {
    public final String appKey;
    public final String gameId;

    public SdkSettings(String appKey, String gameId) {
        this.appKey = appKey;
        this.gameId = gameId;
    }
}
