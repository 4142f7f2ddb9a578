/*
 * An abstract base for binary operators that carry a printable name. It also ranks the widest type
 * of two numbers and prints a node as left, name, right.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A node with two operands and an operator name.
public abstract class ComparisonBase extends BinaryOperation {

    public ComparisonBase(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    public abstract String getName();

    // 0 when both numbers are ints, 1 when the wider one is a long, 2 when either is a double
    public static int widest(Number left, Number right) {
        if (left instanceof Double || right instanceof Double || left instanceof Float || right instanceof Float) {
            return 2;
        }
        return left instanceof Long || right instanceof Long ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(left).append(' ').append(getName()).append(' ').append(right).toString();
    }
}
