/*
 * Adapts a ThreadPoolExecutor to ArgFunction by wrapping it in an ExecutorWrapper tied to the host
 * and the caller's function context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorBridge implements ArgFunction {
    public final MapFactoryHost host;

    public ExecutorBridge(MapFactoryHost mapFactoryHost) {
        host = mapFactoryHost;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        // The pool must be at index 0; each call builds a new wrapper rather than reusing one.
        return new ExecutorWrapper(host, (ThreadPoolExecutor) objs.get(0), functionContext);
    }
}
