/*
 * Authentication tasks wait here by url. authenticationInit adds one, replacing any task with the
 * same url, and the handler id and request flag start unset.
 */
package com.dralanix.uniwebview

import android.app.Activity

/**
 * An authentication request, kept by its url until it is launched.
 */
class AuthenticationTask(val activity: Activity, val url: String) {
    var handlerId: String? = null
    var requestFlag = false
}

object TaskRegistry {
    val tasks = HashMap<String, AuthenticationTask>()
}
