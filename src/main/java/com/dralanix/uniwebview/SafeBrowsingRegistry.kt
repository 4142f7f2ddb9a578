/*
 * Process-wide Custom Tab states by identifier; safeBrowsingInit fills the map and
 * safeBrowsingShow reads it.
 */
package com.dralanix.uniwebview

internal object SafeBrowsingRegistry {
    val registry = HashMap<String, CustomTabState>()
}
