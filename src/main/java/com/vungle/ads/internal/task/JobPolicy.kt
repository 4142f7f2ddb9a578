package com.vungle.ads.internal.task

/**
 * What the scheduler does after a job ran; the scheduler hands it on as the jobs' listener.
 */
interface JobPolicy : JobListener
