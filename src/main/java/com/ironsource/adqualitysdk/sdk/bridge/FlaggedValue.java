/*
 * Evaluates its expression the same way its ExpressionStatement parent does, then sets isReturn on
 * that result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlaggedValue extends ExpressionStatement {

    public FlaggedValue(ExpressionNode node) {
        super(node);
    }

    @Override
    public String toString() {
        // With a null node, only a fixed string is printed instead of the prefixed parent text.
        return node != null ? (StringFog.decrypt("", "") + super.toString()) : StringFog.decrypt("", "");
    }

    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult result = super.doEvaluate(state, input);
        result.isReturn = true;

        return result;
    }
}
