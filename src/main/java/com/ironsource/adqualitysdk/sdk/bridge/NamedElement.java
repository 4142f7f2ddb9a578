/*
 * Expression node for a name. Evaluating it first looks the name up as a variable in the parse
 * state. If that lookup throws, it falls back to a function of that name taken from the input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedElement extends ExpressionNode {
    public final String value;

    public NamedElement(String value) {
        // The name is normalized once here, so equality, hashing, printing and lookup all use the
        // normalized form.
        this.value = StringNormalizer.normalize(value);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!super.equals(that)) {
            return false;
        }
        NamedElement thatNode = (NamedElement) that;
        return this.value.equals(thatNode.value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0.
        return this.value != null
                ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        try {
            return new ParseResult(state.getVariable(value));
        } catch (Exception e) {
            // Not a variable in scope: fall back to a known function of that name.
            FunctionSpec fn = value != null ? input.functions.findMethod(value) : null;
            // A null name, or a name with no matching function, ends in a ParseException that
            // keeps the failed variable lookup as its cause.
            if (fn == null) {
                String message = StringHelper.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
                throw new ParseException(input, state, message, e);
            }
            return new ParseResult(fn);
        }
    }
}
