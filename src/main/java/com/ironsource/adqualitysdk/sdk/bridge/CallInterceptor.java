/*
 * Receives the proxy, the invoked Method and its arguments, and may throw any Throwable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;

// Sees each call made on a proxy before the proxied object gets it.
public interface CallInterceptor {
    void intercept(Object proxy, Method method, Object[] args) throws Throwable;
}
