/*
 * A for-loop node whose init, condition, update and body are kept by LoopStatement; this class
 * only adds printing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ForStatement extends LoopStatement {

    public ForStatement(ExpressionNode init, ExpressionNode condition, ExpressionNode update, Expression body) {
        super(init, condition, update, body);
    }

    @Override
    public final String toString() {
        // The closing parenthesis is followed directly by the body. Any null part prints as the
        // text null through StringBuilder.append.
        return new StringBuilder().append(StringFog.decrypt("", "")).append(init).append(';').append(condition).append(';').append(update).append(')').append(body).toString();
    }
}
