/*
 * Evaluates an indexing expression, choosing the lookup by the container's runtime type. JSON
 * objects and maps use the key as is (a JSON object needs a String key), while JSON arrays, lists
 * and Java arrays use the key's number truncated to an int. Any other container, including null,
 * raises a ParseException that names this node and the value found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonGetOperation extends BinaryOperation {

    public JsonGetOperation(ExpressionNode left, ExpressionNode right) {
        super(left, right);
    }

    /**
     * Reads an element from a JSON object or array, a map, a list or an object array.
     */
    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        // Right is the key, left is the container

        ParseResult rightResult = right.evaluate(state, input); /* Key expr */
        // The key is evaluated before the container, so any side effects of the key expression
        // happen first.
        ParseResult leftResult = left.evaluate(state, input);
        Object leftValue = leftResult.value;
        if (leftValue instanceof JSONObject) {
            return new ParseResult(((JSONObject) leftValue).opt(
                    (String) rightResult.value));
        } else if (leftValue instanceof JSONArray) {
            // JSONArray.opt yields null for an out-of-range index, whereas the List and array
            // branches below throw.
            return new ParseResult(((JSONArray) leftValue).opt(
                    rightResult.getNumber().intValue()));
        } else if (leftValue instanceof Map) {
            return new ParseResult(((Map) leftValue).get(rightResult.value));
        } else if (leftValue instanceof List) {
            return new ParseResult(((List) leftValue).get(rightResult.getNumber().intValue()));
        } else if (leftValue != null && leftValue.getClass().isArray()) {
            return new ParseResult(java.lang.reflect.Array.get(leftValue, rightResult.getNumber().intValue()));
        } else {
            throw new ParseException(input, state,
                    new StringBuilder()
                            .append(StringFog.decrypt("", "")).append(this)
                            .append(StringFog.decrypt("", "")).append(leftValue).toString(), null);
        }
    }
}
