/*
 * A LoopStatement with only a condition and a body, with no initializer or update. toString prints
 * a decrypted prefix, the condition, a closing parenthesis and then the body.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WhileStatement extends LoopStatement {

    public WhileStatement(ExpressionNode condition, Expression body) {
        super(null, condition, null, body);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(StringFog.decrypt("", "")).append(condition).append(')').append(body).toString();
    }
}
