/*
 * Evaluates like ValueLiteral. Only toString differs, wrapping the text in double quotes, so abc
 * prints as "abc".
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A text constant of the script.
public final class VariableExpression extends ValueLiteral {

    public VariableExpression(String value) {
        super(value);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append('"').append(value).append('"').toString();
    }
}
