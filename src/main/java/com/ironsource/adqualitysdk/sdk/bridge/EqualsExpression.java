/*
 * Equality node: numbers are equal when compare returns 0, strings use String.equals, and other
 * values use equals, with two nulls equal and a null never equal to a non-null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EqualsExpression extends ComparisonOperator {

    public EqualsExpression(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final boolean compareNumbers(Number left, Number right) {
        return compare(left, right) == 0;
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        // The left string must be non-null here, since calling equals on a null left throws
        // NullPointerException.
        return left.equals(right);
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        return left == null ? right == null : left.equals(right);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
