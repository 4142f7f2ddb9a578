/*
 * Eight constants with no fields or methods, compared by identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Kinds of the script's tokens, as the Tokenizer labels them and the ExpressionParser reads them.
public enum TokenType {
    IDENTIFIER,
    KEYWORD,
    SPECIAL,
    OPERATOR,
    NAME,
    INTEGER,
    DECIMAL,
    BOOLEAN
}
