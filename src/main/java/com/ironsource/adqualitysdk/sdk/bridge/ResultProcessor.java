/*
 * Item parser that reads one primary expression through the owning ExpressionParser and accepts
 * only a type-name literal or a named element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ResultProcessor implements ItemParser {

    public final ExpressionParser owner;

    public ResultProcessor(ExpressionParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(List list) {
        ExpressionNode result = this.owner.parsePrimary(list);
        // Any other node kind is reported through owner.fail, with the node appended to the
        // message, and is never returned.
        if (!(result instanceof TypeNameLiteral) && !(result instanceof NamedElement)) {
            this.owner.fail(StringFog.decrypt("", "") + result);
            throw null;
        }
        return result;
    }
}
