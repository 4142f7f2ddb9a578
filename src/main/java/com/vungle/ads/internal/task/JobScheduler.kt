/*
 * Holds job specs in a pending list and hands each one that has come due to the executor as a
 * JobExecution. enqueue stamps a spec with its run time (uptime plus its delay), removes pending
 * jobs with the same tag when the spec is unique, then calls runDueJobs at once. runDueJobs starts
 * every due job and posts one callback on the main-thread Handler for the earliest remaining run
 * time. Both methods lock on the scheduler, and nextRunTime records the posted time so an
 * unchanged time is not posted again.
 */
package com.vungle.ads.internal.task

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.vungle.ads.internal.executor.VungleExecutor
import com.vungle.ads.internal.util.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.math.min

class JobScheduler(private val jobFactory: JobFactory, executor: VungleExecutor, jobPolicy: JobPolicy?) : Schedulable {
    private val executor: Executor
    private val pendingJobs: CopyOnWriteArrayList<PendingJob>
    private val listener: JobListener?
    private val callback: Runnable
    /**
     * Run time of the currently posted callback; Long.MAX_VALUE means no callback has been
     * recorded.
     */
    private var nextRunTime: Long = 0
    fun runDueJobs() {
        synchronized(this) {
            val now: Long = SystemClock.uptimeMillis()
            // Tracks the earliest run time among jobs not yet due. For example, pending jobs at
            // now+200 and now+50 leave now+50.
            var nextRunTime: Long = Long.MAX_VALUE
            for (pendingJob in pendingJobs) {
                val runAt: Long = pendingJob.getRunAt()
                if (now >= runAt) {
                    // Removing during the loop is allowed because a CopyOnWriteArrayList iterator
                    // walks a snapshot.
                    pendingJobs.remove(pendingJob)
                    val spec: JobSpec? = pendingJob.getJob()
                    if (spec != null) {
                        executor.execute(
                            JobExecution(spec, jobFactory, this, listener)
                        )
                    }
                } else {
                    nextRunTime = min(nextRunTime, runAt)
                }
            }
            // Reposts only when the earliest time changed. If nothing remains, any old callback
            // stays posted, but the field is reset to MAX_VALUE.
            if (nextRunTime != Long.MAX_VALUE && nextRunTime != this.nextRunTime) {
                mainHandler.removeCallbacks(callback)
                // postAtTime takes an uptime-based time, matching SystemClock.uptimeMillis above.
                // TAG serves as the token.
                mainHandler.postAtTime(callback, TAG, nextRunTime)
            }
            this.nextRunTime = nextRunTime
        }
    }

    /**
     * Adds a job to execute later, according to its delayMillis
     */
    override fun enqueue(jobSpec: JobSpec) {
        synchronized(this) {
            // A null from unwrap ends the call without scheduling anything.
            val jobSpec: JobSpec = jobSpec.unwrap() ?: return
            val jobTag: String = jobSpec.tag()
            val delayMillis: Long = jobSpec.delayMillis()

            jobSpec.markScheduled()
            if (jobSpec.isUnique()) {
                for (pendingJob in pendingJobs) {
                    if (pendingJob.getJob()?.tag()==jobTag){
                        Logger.log(TAG, "replacing pending job with new $jobTag")
                        pendingJobs.remove(pendingJob)
                    }
                }
            }
            // A delay of 0 makes runAt equal to now, so the runDueJobs call below starts the job
            // immediately.
            val runAt: Long = SystemClock.uptimeMillis() + delayMillis
            pendingJobs.add(
                PendingJob(runAt, jobSpec)
            )
            runDueJobs()
        }
    }

    companion object {
        private val TAG: String = "s"
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * @param executor Used to perform jobs with.
     */
    init {
        this.executor = executor
        listener = jobPolicy
        nextRunTime = Long.MAX_VALUE
        pendingJobs = CopyOnWriteArrayList()
        callback = ScheduleCallback(WeakReference<JobScheduler>(this))
    }
}
