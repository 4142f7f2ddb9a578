package com.ironsource.adqualitysdk.sdk.bridge;

// What MainHandlerCache keeps in its listener field; nothing calls it.
public interface FlushListener {
}
