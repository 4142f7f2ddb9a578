/*
 * JobExecution calls onJobFinished after each run, whether the job finished or threw an exception.
 */
package com.vungle.ads.internal.task

/**
 * Told when a job has run: failure is null when it finished, else what it threw. The scheduler
 * is handed on so a job can be enqueued again.
 */
interface JobListener {
    fun onJobFinished(spec: JobSpec, failure: Throwable?, scheduler: Schedulable)
}
