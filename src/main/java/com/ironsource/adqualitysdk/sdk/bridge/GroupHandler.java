package com.ironsource.adqualitysdk.sdk.bridge;

// Marks a network handler that stands for a mediation of several networks.
public interface GroupHandler {
}
