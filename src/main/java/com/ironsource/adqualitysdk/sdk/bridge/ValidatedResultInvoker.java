/*
 * Parses a conditional expression from the item list and returns it only if it is a NamedElement
 * or a PairedExpression; any other result goes to parser.fail with the expression in the message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ValidatedResultInvoker implements ItemParser {
    public final ExpressionParser parser;

    public ValidatedResultInvoker(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object parse(List list) {
        ExpressionNode exp = this.parser.parseConditional(list);

        if ((!(exp instanceof NamedElement)) && (!(exp instanceof PairedExpression))) {
            parser.fail(StringFog.decrypt("", "") + exp);
            throw null;
        }
        
        return exp;
    }
}
