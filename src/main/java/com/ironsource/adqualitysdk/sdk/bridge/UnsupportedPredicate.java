/*
 * Comparison base in which both compareObjects and compareStrings always throw a RuntimeException
 * whose message includes both operands, so a subclass fails whenever a comparison is evaluated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class UnsupportedPredicate extends ComparisonOperator {

    public UnsupportedPredicate(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        throw new RuntimeException(StringFog.decrypt("", "") + left + StringFog.decrypt("", "") + right);
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        // The string message is assembled by TextAppender and TextJoiner around left and right.
        String message = TextJoiner.join("", "", TextAppender.append("", "", new StringBuilder(), left), right);
        throw new RuntimeException(message);
    }
}
