/*
 * Runs a FunctionSpec with this runnable pushed onto the front of the shared calls list for the
 * length of the invoke. The invoke uses the parse state's own scope, and the entry is popped
 * afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ChainedCallRunnable extends SafeRunnable {
    public final List calls;
    public final FunctionSpec function;
    public final ParseState state;
    public final ParseInput input;

    public ChainedCallRunnable(List list, FunctionSpec functionSpec, ParseState parseState, ParseInput parseInput) {
        this.calls = list;
        this.function = functionSpec;
        this.state = parseState;
        this.input = parseInput;
    }

    @Override
    public final void execute() {
        // Index 0 always holds the innermost running call, so nested runs stack in front of
        // earlier ones.
        this.calls.add(0, this);
        this.function.invoke(this.state, this.state.scope, this.input, this.calls);
        this.calls.remove(0);
    }
}
