/*
 * An expression node holding an ordered list of sub-expressions. Evaluating it runs each
 * sub-expression in order and returns their values as a new ArrayList. Equality and hashing are
 * based on the element array contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExpressionList extends ExpressionNode {

    public final ExpressionNode[] expressions;

    public ExpressionList(final ArrayList<ExpressionNode> expressions) {
        // The incoming list is copied into a fixed array. Later changes to the caller's ArrayList
        // do not affect this node.
        this.expressions = new ExpressionNode[expressions.size()];
        expressions.toArray(this.expressions);
    }

    @Override
    @SuppressWarnings("ArrayHashCode")
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        final ExpressionList other = (ExpressionList) obj;

        return Arrays.equals(expressions, other.expressions);
    }

    @Override
    public final int hashCode() {
        // Array-content hashing matches the Arrays.equals comparison in equals, so equal lists
        // hash alike.
        return Arrays.hashCode(expressions);
    }

    @Override
    public final String toString() {
        return StringHelper.format(
                "",
                "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                        .append(ExpressionNode.join(expressions)));
    }

    @Override
    public final ParseResult doEvaluate(final ParseState state, final ParseInput input) {
        // The result has one entry per sub-expression, in source order, including any null values.
        // An empty list of expressions evaluates to an empty list.
        final ArrayList<Object> list = new ArrayList<>();

        for (final ExpressionNode expression : expressions) {
            final Object expressionValue = expression.evaluate(state,
                    input).value;
            list.add(expressionValue);
        }

        return new ParseResult(list);
    }
}
