/*
 * An assignment-like node that evaluates its expression, stores the value in the parse state under
 * the element's value, and returns the evaluation result unchanged. This lets it act both as a
 * binding and as a value within larger expressions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PairedExpression extends ExpressionNode {

    public final NamedElement element;
    public final ExpressionNode expression;

    public PairedExpression(final NamedElement element,
                           final ExpressionNode expression) {
        this.element = element;
        this.expression = expression;
    }

    @Override
    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        final PairedExpression other = (PairedExpression) obj;

        // Both fields may be null. Two nulls count as equal, while a null paired with a non-null
        // does not.
        if (element != null ? !element.equals(other.element)
                : other.element != null) {
            return false;
        }

        if (expression != null ? !expression.equals(other.expression)
                : other.expression != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = element != null ? element.hashCode() : 0;
        // Combines the two field hashes with the usual 31 multiplier. Null fields contribute 0,
        // which keeps hashing consistent with the null-aware equals.
        hash = 31 * hash + (expression != null ? expression.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        return element + StringFog.decrypt("", "") + expression;
    }

    @Override
    public final ParseResult doEvaluate(final ParseState state, final ParseInput input) {
        // The expression is evaluated before the binding is written. A reference to the same name
        // inside the expression therefore reads its previous value.
        final ParseResult result = expression.evaluate(state, input);
        state.set(element.value, result.value);
        return result;
    }
}
