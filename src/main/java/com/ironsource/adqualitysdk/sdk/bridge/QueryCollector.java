/*
 * Node filter that accepts any node with a non-null value, so, for example, a field holding a
 * cleared weak reference is rejected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Takes every node that holds a value.
public final class QueryCollector implements NodeFilter {
    @Override
    public final boolean test(Node node) {
        return node.getValue() != null;
    }
}
