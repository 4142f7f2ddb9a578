/*
 * Counts the latch down once per run, so a thread waiting on that latch can go on after this task
 * executes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaser implements Runnable {
    public final CountDownLatch latch;

    public LatchReleaser(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void run() {
        latch.countDown();
    }
}
