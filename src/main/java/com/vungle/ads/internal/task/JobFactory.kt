/*
 * Has a single method, so a Kotlin lambda can stand in for it; JobExecution calls create on every
 * run.
 */
package com.vungle.ads.internal.task

/**
 * Makes the job to run for a spec's tag.
 */
fun interface JobFactory {
    fun create(tag: String): Runnable
}
