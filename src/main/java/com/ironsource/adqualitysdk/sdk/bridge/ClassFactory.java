/*
 * A NodeMatcher that tests a node's value against one class. Subclass instances match, and a null
 * value never does, since isInstance returns false for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Matches nodes whose value is an instance of the class.
public final class ClassFactory implements NodeMatcher {
    public final Class type;

    public ClassFactory(Class type) {
        this.type = type;
    }

    @Override
    public final boolean matches(Node node) {
        return type.isInstance(node.getValue());
    }
}
