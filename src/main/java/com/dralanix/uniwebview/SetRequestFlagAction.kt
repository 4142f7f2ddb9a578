/*
 * Sets the request flag on the task registered for the URL, if any.
 */
package com.dralanix.uniwebview

class SetRequestFlagAction(private val url: String, private val flag: Boolean): () -> Unit {
    override fun invoke() {
        TaskRegistry.tasks[url]?.also { it.requestFlag = flag }
    }
}
