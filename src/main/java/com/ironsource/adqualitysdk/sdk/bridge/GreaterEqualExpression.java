/*
 * The >= comparison node. It supplies only the numeric test and its display name, and evaluation
 * comes from UnsupportedPredicate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class GreaterEqualExpression extends UnsupportedPredicate {

    public GreaterEqualExpression(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final boolean compareNumbers(Number left, Number right) {
        // Equal numbers give 0 and pass; for example, 3 against 3 is true, while 2 against 3 is
        // negative and false.
        return compare(left, right) >= 0;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
