/*
 * Logger compares levels by declaration order, so a new level must be placed by how verbose it is.
 */
package com.dralanix.uniwebview

/**
 * Ordered from the most to the least verbose.
 */
enum class LogLevel {
    VERBOSE, DEBUG, INFO, CRITICAL
}
