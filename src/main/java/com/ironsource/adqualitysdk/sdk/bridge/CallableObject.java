/*
 * dispatch receives the method name, the evaluated arguments and the evaluation context, and
 * returns the call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// An object the script calls methods on by name.
public interface CallableObject {
    Object dispatch(ParseInput input, String name, ArrayList args, FunctionContext context, ParseState state);
}
