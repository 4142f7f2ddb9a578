package com.dralanix.uniwebview

class SetRequestFlagAction(private val key: String, private val flag: Boolean): () -> Unit {
    override fun invoke() {
        // Does nothing when no task is registered under the key.
        TaskRegistry.tasks[key]?.also { it.requestFlag = flag }
    }
}
