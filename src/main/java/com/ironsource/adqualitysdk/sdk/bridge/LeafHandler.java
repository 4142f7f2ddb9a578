package com.ironsource.adqualitysdk.sdk.bridge;

// Marks the handler of the mediation the SDK is built around: its session is the current one, its
// sessions are shared with the other scripts, and an unsupported version of it fails the SDK's init.
public interface LeafHandler {
}
