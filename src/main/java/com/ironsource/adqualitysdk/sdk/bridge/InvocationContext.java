package com.ironsource.adqualitysdk.sdk.bridge;

/** The call a handler's function runs in: the script session that made it. */
public class InvocationContext {
    public Session session;
}
