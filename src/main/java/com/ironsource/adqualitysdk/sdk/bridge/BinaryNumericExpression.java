/*
 * Base for two-operand expressions that evaluate both sides to numbers and combine them.
 * Subclasses supply only the arithmetic in compute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Abstract binary expression that evaluates both operands as numbers.
 */
public abstract class BinaryNumericExpression extends ComparisonBase {

    public BinaryNumericExpression(final ExpressionNode left,
                                 final ExpressionNode right) {
        super(left, right);
    }

    /**
     * Receives the two operands already converted by getNumber and returns the value to wrap in
     * the result.
     */
    public abstract Number compute(Number left, Number right);

    @Override
    public final ParseResult doEvaluate(final ParseState state, final ParseInput input) {
        // The left operand is evaluated before the right. If either side's evaluation changes
        // shared state, the right side sees that change.
        final Number leftNumber = left.evaluate(state, input).getNumber();

        final Number rightNumber = right.evaluate(state, input).getNumber();

        return new ParseResult(compute(leftNumber, rightNumber));
    }
}
