/*
 * A base class for traces that collect entries. toString prints a fixed opening text followed by
 * the entries list's string form after one substitution and two removals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class ScriptTrace {

    public final ArrayList<Object> entries = new ArrayList<>();
    public final String prefix;
    public final String suffix;

    public ScriptTrace(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        // The replacements run in order, so each later one works on the output of the earlier
        // ones.
        return new StringBuilder(StringFog.decrypt("", "")).append(this.entries.toString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), "").replace(StringFog.decrypt("", ""), "")).toString();
    }
}
