package com.ironsource.adqualitysdk.sdk.bridge;

// Runs when a queue of reports is done.
public abstract class QueueCompletion extends SafeRunnable {
}
