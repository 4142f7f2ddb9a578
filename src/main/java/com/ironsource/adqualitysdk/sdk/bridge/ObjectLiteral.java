/*
 * Script object literal: stores each key with its expression and, when evaluated, runs every
 * expression and gathers the results into a fresh JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

// An object written in the script: it evaluates to a JSON object of its evaluated entries.
public final class ObjectLiteral extends ExpressionNode {
    public final HashMap<String, ExpressionNode> entries;

    public ObjectLiteral(HashMap<String, ExpressionNode> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        // Two literals are equal when the base check passes and their maps hold equal keys mapped
        // to equal expressions.
        return super.equals(o) && entries.equals(((ObjectLiteral) o).entries);
    }

    @Override
    public final int hashCode() {
        // Mixes in the class's hash so that an empty object literal does not hash the same as a
        // bare empty map.
        return 31 * ObjectLiteral.class.hashCode() + entries.hashCode();
    }

    @Override
    public final String toString() {
        return entries.toString();
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        JSONObject object = new JSONObject();
        try {
            // Entries are evaluated in HashMap order, not in written order, which matters if any
            // evaluation has side effects.
            for (Map.Entry<String, ExpressionNode> entry : entries.entrySet()) {
                Object value = entry.getValue().evaluate(state, input).value;
                // A null result is stored as JSONObject.NULL, because putting a plain null would
                // remove the key instead of keeping it.
                object.put(entry.getKey(), value != null ? value : JSONObject.NULL);
            }
        } catch (JSONException e) {
            // A JSON error, such as a non-finite number, is rethrown as a ParseException carrying
            // the input, the state and this literal's text.
            throw new ParseException(input, state, String.valueOf(this), e);
        }
        return new ParseResult(object);
    }
}
