/*
 * Evaluates the script's plus. Both operands are always evaluated, left before right, and the kind
 * of result is chosen from their numbers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Adds two numbers, or joins the operands' texts when either one is a text.
public final class AddExpression extends ComparisonBase {

    public AddExpression(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult leftResult = left.evaluate(state, input);
        ParseResult rightResult = right.evaluate(state, input);
        Number leftNumber = leftResult.getNumber();
        Number rightNumber = rightResult.getNumber();
        // If getNumber gives null for either side, both values go through string conversion, so a
        // null value shows up as the text null.
        if (leftNumber == null || rightNumber == null) {
            return new ParseResult(String.valueOf(leftResult.value) + rightResult.value);
        }
        // widest's code 2 adds as doubles, 1 as longs and any other as ints, where 2147483647 + 1
        // wraps to -2147483648.
        switch (widest(leftNumber, rightNumber)) {
            case 2:
                return new ParseResult(leftNumber.doubleValue() + rightNumber.doubleValue());
            case 1:
                return new ParseResult(leftNumber.longValue() + rightNumber.longValue());
            default:
                return new ParseResult(leftNumber.intValue() + rightNumber.intValue());
        }
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
