package com.ironsource.adqualitysdk.sdk.bridge;

// Handed to the controller when it loads; kept by it.
public final class AdCallback {
}
