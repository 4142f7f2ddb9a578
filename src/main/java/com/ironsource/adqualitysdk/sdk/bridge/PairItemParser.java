/*
 * Adapts ExpressionParser.parseDeclaration to the ItemParser interface, passing it the owning
 * parser and the token list of each entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// Reads one name and value entry of an object.
public final class PairItemParser implements ItemParser {
    public final ExpressionParser owner;

    public PairItemParser(ExpressionParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(List tokens) {
        return ExpressionParser.parseDeclaration(owner, tokens);
    }
}
