/*
 * Immutable bundle of what a later script call needs: the function, parse state, input, argument
 * factory and a raw argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A script function to call back with an intent, and what the call needs.
public final class TaskRequest {
    public final FunctionSpec function;
    public final ParseState state;
    public final ParseInput input;
    public final ArgumentFactory factory;
    /**
     * Stored as given and not copied, so changes to the caller's list show through.
     */
    public final List args;

    public TaskRequest(FunctionSpec function, ParseState state, ParseInput input, ArgumentFactory factory, List args) {
        this.function = function;
        this.state = state;
        this.input = input;
        this.factory = factory;
        this.args = args;
    }
}
