package com.ironsource.adqualitysdk.sdk.bridge;

// What a tracker hands its activity events to; the tasks only read it.
public interface ActivityLifecycleListener {
}
