/*
 * unwrap and markScheduled share the scheduled flag, the only mutable state; the other getters
 * return constructor values.
 */
package com.vungle.ads.internal.task

/**
 * A job to run: its tag names the job for the factory. A unique job replaces a pending one with
 * the same tag. A spec is scheduled once: unwrap gives null after markScheduled.
 */
class JobSpec(private val tag: String, private val delayMillis: Long = 0, private val isUnique: Boolean = false) {
    /**
     * Volatile, so a markScheduled call on one thread is seen by unwrap on another.
     */
    @Volatile
    private var scheduled = false

    fun unwrap(): JobSpec? = if (scheduled) null else this

    fun tag(): String = tag

    fun delayMillis(): Long = delayMillis

    fun isUnique(): Boolean = isUnique

    fun markScheduled() {
        scheduled = true
    }

    override fun toString(): String = "JobSpec($tag, delay=$delayMillis, unique=$isUnique)"
}
