/*
 * A single enqueue method taking a spec; JobExecution hands one on to its JobListener.
 */
package com.vungle.ads.internal.task

/**
 * Takes job specs to run later.
 */
interface Schedulable {
    fun enqueue(jobSpec: JobSpec)
}
