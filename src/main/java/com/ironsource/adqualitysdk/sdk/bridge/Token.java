/*
 * Immutable pair of a token type and its source text. toString prints the type, a separator from
 * StringFog.decrypt, and then the value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Token {
    public final TokenType label;
    public final String value;

    public Token(TokenType type, String value) {
        this.label = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.label + StringFog.decrypt("AQ==\n", "O7/LSsuxpws=\n") + this.value;
    }
}
