/*
 * Both fields are public and start as null, so a new spec has neither a matcher nor an evaluator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// What a script's search accepts: nodes the matcher takes (all when it has none) for which the
// evaluator function, when there is one, answers true.
public final class FilterSpec {
    public NodeMatcher matcher;
    public FunctionSpec evaluator;
}
