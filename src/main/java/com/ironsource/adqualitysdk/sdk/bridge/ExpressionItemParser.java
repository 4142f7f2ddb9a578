/*
 * An ItemParser that parses a token list as a conditional expression by delegating to its
 * ExpressionParser.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ExpressionItemParser implements ItemParser {
    public final ExpressionParser owner;

    public ExpressionItemParser(ExpressionParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(List tokens) {
        return owner.parseConditional(tokens);
    }
}
