/*
 * A single-method test on a node, kept apart from the full filter decision.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The first check of a filter: whether a node is of the kind searched for.
public interface NodeMatcher {
    boolean matches(Node node);
}
