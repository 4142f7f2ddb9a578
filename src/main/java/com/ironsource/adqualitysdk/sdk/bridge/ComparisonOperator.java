/*
 * Evaluates both sides, left first, then picks one of three abstract comparisons by runtime type:
 * numbers, strings, or anything else, including null and mixed types, through compareObjects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Compares its operands' values: as numbers when both are numbers, as texts when both are texts.
public abstract class ComparisonOperator extends ComparisonBase {

    public ComparisonOperator(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    public abstract boolean compareNumbers(Number left, Number right);

    public abstract boolean compareStrings(String left, String right);

    public abstract boolean compareObjects(Object left, Object right);

    // Negative, zero or positive as the left number is below, at or above the right one
    public static int compare(Number left, Number right) {
        // Ints and longs compare exactly as longs. With a float or double, both sides become
        // doubles, so compare(5, 2.5) is positive, and Double.compare orders NaN above every other
        // value.
        return widest(left, right) == 2 ? Double.compare(left.doubleValue(), right.doubleValue()) : Long.compare(left.longValue(), right.longValue());
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        Object leftValue = left.evaluate(state, input).value;
        Object rightValue = right.evaluate(state, input).value;
        boolean result;
        // A number against a string, such as 1 and "1", goes to compareObjects, not to either
        // typed comparison.
        if (leftValue instanceof Number && rightValue instanceof Number) {
            result = compareNumbers((Number) leftValue, (Number) rightValue);
        } else if (leftValue instanceof String && rightValue instanceof String) {
            result = compareStrings((String) leftValue, (String) rightValue);
        } else {
            result = compareObjects(leftValue, rightValue);
        }
        return new ParseResult(result);
    }
}
