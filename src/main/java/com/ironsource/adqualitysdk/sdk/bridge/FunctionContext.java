/*
 * An immutable object passed to each ArgFunction.invoke along with the argument list; it holds
 * only the calling script's ParseInput.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// What a built-in function is called with besides its arguments: the script that calls it.
public final class FunctionContext {
    public final ParseInput session;

    public FunctionContext(ParseInput session) {
        this.session = session;
    }
}
