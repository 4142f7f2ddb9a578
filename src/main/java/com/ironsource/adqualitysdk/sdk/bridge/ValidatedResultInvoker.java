package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ValidatedResultInvoker implements ItemParser {
    public final ExpressionParser invoker;

    public ValidatedResultInvoker(ExpressionParser invoker) {
        this.invoker = invoker;
    }

    @Override
    public final Object parse(List list) {
        ExpressionNode exp = this.invoker.parseConditional(list);

        if ((!(exp instanceof NamedElement)) && (!(exp instanceof PairedExpression))) {
            invoker.fail(StringFog.decrypt("", "") + exp);
            throw null;
        }
        
        return exp;
    }
}
