package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AndRule extends ComparisonBase {

    public AndRule(
            final Expression2 left,
            final Expression2 right) {
        super(left, right);
    }

    @Override
    public final ResultValue evaluate(final AdUnit2 unit, final Session session) {
        final boolean result = left.evaluateOperand(unit, session).asBoolean()
                && right.evaluateOperand(unit, session).asBoolean();
        return new ResultValue(result);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
