/*
 * Binary rule node that yields a ParseResult holding the logical AND of its two operand nodes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AndRule extends ComparisonBase {

    public AndRule(
            final ExpressionNode left,
            final ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final ParseResult doEvaluate(final ParseState state, final ParseInput input) {
        // Short-circuits, so when the left node is false the right node is never evaluated.
        final boolean result = left.evaluate(state, input).asBoolean()
                && right.evaluate(state, input).asBoolean();
        return new ParseResult(result);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
