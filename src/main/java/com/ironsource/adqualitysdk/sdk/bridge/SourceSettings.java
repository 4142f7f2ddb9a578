/*
 * Immutable bundle of a function name, its FunctionSpec and the ParseInput to call it with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A script function that gives the views of a target beside those a tracker finds itself.
public final class SourceSettings {
    public final String name;
    public final FunctionSpec spec;
    public final ParseInput input;

    public SourceSettings(String name, FunctionSpec spec, ParseInput input) {
        this.name = name;
        this.spec = spec;
        this.input = input;
    }
}
