/*
 * Expression node for a list of expressions. Equality and hashing follow the item list, and
 * toString joins the items. Evaluation first declares each named item's variable in the state with
 * a null value, then evaluates every item in order, and returns a result holding null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListLiteral extends Expression {

    public final ArrayList<ExpressionNode> items;

    /**
     * Instantiates a new List literal.
     *
     * @param expressions the expressions
     */
    public ListLiteral(final ArrayList<ExpressionNode> expressions) {
        items = expressions;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        }
        // The cast assumes super.equals has already rejected objects of another type.
        final ListLiteral other = (ListLiteral) obj;
        return items.equals(other.items);
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed with the items hash using the usual 31 multiplier, which stays
        // consistent with equals comparing only items.
        int hash = ListLiteral.class.hashCode();
        hash = hash * 31 + items.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return StringFormatter.format("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(TextUtils.join(StringFog.decrypt("", ""), items)));
    }

    @Override
    public final ParseResult doEvaluate(final ParseState state, final ParseInput session) {
        for (ExpressionNode expression : items) {
            // A NamedElement is used directly and a PairedExpression contributes its element
            // field; any other node declares no variable.
            NamedElement namedElement = expression instanceof NamedElement ? (NamedElement) expression : ((expression instanceof PairedExpression)
                    ? ((PairedExpression) expression).element : null);
            if (namedElement != null) {
                List<String> list = Arrays.asList(new String[]{namedElement.value});
                if (list != null) {
                    for (final String variable : list) {
                        // Each name is put with a null value before its item is evaluated, so the
                        // key is present in the state even if evaluation assigns nothing.
                        state.values.put(variable, null);
                    }
                }
            }
            // Items are evaluated only for their effect on state; their individual results are
            // discarded.
            expression.doEvaluate(state, session);
        }
        return new ParseResult(null);
    }
}
