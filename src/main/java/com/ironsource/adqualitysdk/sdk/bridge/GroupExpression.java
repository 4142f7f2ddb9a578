/*
 * Keeps the source's parentheses as a node of their own so printing reproduces them, while
 * evaluation passes straight to the inner expression.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// An expression in parentheses.
public final class GroupExpression extends ExpressionNode {
    public final ExpressionNode inner;

    public GroupExpression(ExpressionNode inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o) && inner.equals(((GroupExpression) o).inner);
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in so a group and its bare inner node hash differently. A null
        // inner would throw NullPointerException here and in equals.
        return 31 * GroupExpression.class.hashCode() + inner.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append('(').append(inner).append(')').toString();
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        return inner.evaluate(state, input);
    }
}
