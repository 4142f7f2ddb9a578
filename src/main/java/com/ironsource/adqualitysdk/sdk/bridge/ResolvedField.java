/*
 * Stores the field name after StringNormalizer.normalize rather than as given. The initial-value
 * expression is kept as a node and is not evaluated here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A field of a script class with the expression that gives its first value.
public final class ResolvedField {
    public final ClassInfo owner;
    public final String name;
    public final ExpressionNode value;

    public ResolvedField(ClassInfo owner, String name, ExpressionNode value) {
        this.owner = owner;
        this.name = StringNormalizer.normalize(name);
        this.value = value;
    }
}
