/*
 * Base for literal nodes: equality and hashing include the value, and evaluation wraps it
 * unchanged in a ParseResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A constant of the script: it evaluates to its value.
public abstract class ValueLiteral extends ExpressionNode {
    public final Object value;

    public ValueLiteral(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The cast follows super.equals. Values compare with equals, and a null value matches only
        // another null.
        return super.equals(o) && (value == null ? ((ValueLiteral) o).value == null : value.equals(((ValueLiteral) o).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 31 times the class hash.
        return 31 * getClass().hashCode() + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput input) {
        return new ParseResult(value);
    }
}
