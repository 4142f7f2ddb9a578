/*
 * Implementations in this package read args by position and cast each one to the type they need.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// A built-in function the script calls by name: its evaluated arguments in, its result out.
public interface ArgFunction {
    Object invoke(ArrayList args, FunctionContext context);
}
