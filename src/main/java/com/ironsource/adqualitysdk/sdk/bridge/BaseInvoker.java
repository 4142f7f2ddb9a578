package com.ironsource.adqualitysdk.sdk.bridge;

// Base of the objects a script calls methods on by name.
public abstract class BaseInvoker {
}
