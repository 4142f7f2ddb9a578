package com.ironsource.adqualitysdk.sdk.bridge;

// A built-in function that hands back a bridge value (a view id, a listener, ...).
public interface BridgeFunction extends ArgFunction {
}
