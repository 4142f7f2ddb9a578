/*
 * A plain pair of a run time and a possibly null spec, both fixed at construction.
 */
package com.vungle.ads.internal.task

/**
 * A spec waiting until the uptime runAt.
 */
class PendingJob(private val runAt: Long, private val job: JobSpec?) {
    fun getRunAt(): Long = runAt

    fun getJob(): JobSpec? = job
}
