/*
 * shouldPrintLog compares ordinals. With the level set to INFO, a WARNING prints and a DEBUG does
 * not, and null never prints.
 */
package com.ironsource.adqualitysdk.sdk;

// Levels from the fewest messages to the most: a level prints its own and the ones before it.
public enum ISAdQualityLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level != null && level.ordinal() <= ordinal();
    }
}
