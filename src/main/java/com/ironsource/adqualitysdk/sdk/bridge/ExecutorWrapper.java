/*
 * execute hands every command straight to the wrapped ThreadPoolExecutor, so that pool's queue and
 * rejection rules apply unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs the network's tasks on its own executor, keeping the call it was made in. */
public final class ExecutorWrapper implements Executor {
    public final MapFactoryHost host;
    public final ThreadPoolExecutor executor;
    public final FunctionContext context;

    public ExecutorWrapper(MapFactoryHost host, ThreadPoolExecutor executor, FunctionContext context) {
        this.host = host;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
