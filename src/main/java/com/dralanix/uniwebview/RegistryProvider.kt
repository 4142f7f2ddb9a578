/*
 * A single process-wide map of authentication tasks by handler id.
 * UniWebViewAuthenticationActivity removes its task from this map.
 */
package com.dralanix.uniwebview

class TaskHandlerRegistry {
    val taskHandlers = HashMap<String, AuthenticationTask>()
}

object RegistryProvider {
    val registry = TaskHandlerRegistry()
}
