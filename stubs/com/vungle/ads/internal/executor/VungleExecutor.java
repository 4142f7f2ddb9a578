// Stand-in for the ad SDK's own executor (not published on Maven Central): runs jobs on a thread pool.
package com.vungle.ads.internal.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VungleExecutor implements Executor {

    private final ExecutorService pool;

    public VungleExecutor(int threads) {
        pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
