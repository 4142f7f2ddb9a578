/*
 * Logical negation node. doEvaluate runs the wrapped node through evaluate, so it is tracked on
 * the state stack, and returns a ParseResult holding the inverse of its asBoolean value. equals
 * and hashCode combine the class with the inner node, and both allow inner to be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NotExpression extends ExpressionNode {
    public final ExpressionNode inner;

    public NotExpression(ExpressionNode inner) {
        this.inner = inner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // super.equals returns false for null and for any other class, so the cast below cannot
        // fail.
        if (!super.equals(o)) {
            return false;
        }
        NotExpression that = (NotExpression) o;
        if (this.inner != null) {
            return this.inner.equals(that.inner);
        }
        return that.inner == null;
    }

    @Override
    public int hashCode() {
        int result = NotExpression.class.hashCode();
        return (result * 31) + (this.inner != null ? this.inner.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + this.inner;
    }

    @Override
    public ParseResult doEvaluate(ParseState state, ParseInput input) {
        // If the inner node fails, its own evaluate raises the ParseException before negation; a
        // ParseAbort passes straight through.
        ParseResult value = this.inner.evaluate(state, input);
        return new ParseResult(!value.asBoolean());
    }
}
