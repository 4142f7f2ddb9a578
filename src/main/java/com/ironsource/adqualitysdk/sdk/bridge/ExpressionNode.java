/*
 * Base of the script's expression tree. evaluate runs doEvaluate in a loop, and when a result's
 * value is itself a node, that node is evaluated next, so chains of tail calls run without growing
 * the Java stack. Equality is decided by class alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ExpressionNode {
    // Joins the parts with a separator, quoting string parts
    public static String join(Object[] parts) {
        StringBuilder retValue = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                retValue.append(StringFog.decrypt("", ""));
            }
            if (part instanceof String) {
                retValue.append(StringFog.decrypt("", "")).append(part).append(StringFog.decrypt("", ""));
            }else {
                retValue.append(part);
            }
            first = false;
        }
        return retValue.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Any two nodes of the same class are equal whatever their children, and hashCode agrees
        // by hashing only the class.
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Evaluate abstract evaluation that uses a tail recursion.
     *
     * @param state   the state
     * @param session the session
     */
    public final ParseResult evaluate(ParseState state, ParseInput session) {
        ParseResult result = null;
        ExpressionNode expression = this;
        while (expression != null) {
            result = expression.doEvaluate(state, session);
            Object value = result != null ? result.value : null;
            // Example: if A's result holds node B and B's result holds 5, the loop returns B's
            // result; a null result ends the loop and is returned as null.
            if (value instanceof ExpressionNode) {
                expression = (ExpressionNode) value;
            } else {
                expression = null;
            }
        }

        return result;
    }

    public abstract ParseResult doEvaluate(ParseState state, ParseInput session);
}
