/*
 * A single global threshold filters every message, and all messages carry the tag UniWebView. The
 * default is CRITICAL, so nothing else shows until the level is lowered. With the level at INFO, a
 * DEBUG message returns early.
 */
package com.dralanix.uniwebview

import android.util.Log

/**
 * Writes messages at or above level to the Android log.
 */
object Logger {
    @JvmStatic
    var level = LogLevel.CRITICAL

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        if (level < this.level) return
        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            // CRITICAL has no Android priority of its own, so it goes out as ERROR.
            LogLevel.CRITICAL -> Log.ERROR
        }
        Log.println(priority, "UniWebView", message)
    }
}
