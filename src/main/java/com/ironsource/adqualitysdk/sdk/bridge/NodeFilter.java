/*
 * Implemented by callers of ObjectSearcher; there, an exception thrown from test counts as a
 * rejection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Decides whether a search accepts a node it reached.
public interface NodeFilter {
    boolean test(Node node);
}
