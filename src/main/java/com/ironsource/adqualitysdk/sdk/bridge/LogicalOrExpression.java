/*
 * Evaluates logical or on two sub-expressions and wraps the boolean in a ParseResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogicalOrExpression extends ComparisonBase {

    public LogicalOrExpression(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        // Java's || short-circuits, so when the left side is true the right side is not evaluated
        // and its side effects never run.
        return new ParseResult(left.evaluate(state, input).asBoolean() || right.evaluate(state, input).asBoolean());
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
