/*
 * run builds the job from the factory by the spec's tag and runs it on the calling thread.
 * Afterwards it reports to the listener, if one is set, with or without a failure.
 */
package com.vungle.ads.internal.task

import com.vungle.ads.internal.util.Logger

/**
 * Runs on the executor: makes the spec's job from its tag, runs it and tells the listener.
 */
class JobExecution(
    private val spec: JobSpec,
    private val jobFactory: JobFactory,
    private val scheduler: Schedulable,
    private val listener: JobListener?
) : Runnable {
    override fun run() {
        var failure: Throwable? = null
        try {
            jobFactory.create(spec.tag()).run()
        } catch (e: Exception) {
            Logger.log("JobExecution", "job ${spec.tag()} failed: $e")
            failure = e
        }
        listener?.onJobFinished(spec, failure, scheduler)
    }
}
