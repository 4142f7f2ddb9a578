/*
 * run calls runDueJobs only while the weak reference still holds a scheduler; otherwise it does
 * nothing.
 */
package com.vungle.ads.internal.task

import java.lang.ref.WeakReference

/**
 * Posted on the main looper at the next due time; holds the scheduler weakly so a pending post
 * keeps no dropped scheduler alive.
 */
class ScheduleCallback(private val scheduler: WeakReference<JobScheduler>) : Runnable {
    override fun run() {
        scheduler.get()?.runDueJobs()
    }
}
