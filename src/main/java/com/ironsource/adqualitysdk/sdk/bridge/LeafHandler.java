package com.ironsource.adqualitysdk.sdk.bridge;

// Marks a network handler that stands for a single network.
public interface LeafHandler {
}
