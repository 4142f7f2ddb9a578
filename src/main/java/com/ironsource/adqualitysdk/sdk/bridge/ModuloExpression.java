/*
 * Computes the remainder of two numbers in the widest type that the widest helper reports for the
 * pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ModuloExpression extends BinaryNumericExpression {

    public ModuloExpression(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final Number compute(Number left, Number right) {
        // Case 2 works in double, 1 in long and anything else in int. For example, 7.5 % 2 gives
        // 1.5, and -7 % 3 gives -1 because % keeps the dividend's sign. A zero divisor throws
        // ArithmeticException for int and long but gives NaN for double.
        switch (widest(left, right)) {
            case 2:
                return left.doubleValue() % right.doubleValue();
            case 1:
                return left.longValue() % right.longValue();
            default:
                return left.intValue() % right.intValue();
        }
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
