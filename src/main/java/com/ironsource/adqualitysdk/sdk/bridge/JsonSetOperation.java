/*
 * Evaluates an indexed assignment: the key, then the value, then the container are evaluated, and
 * the value is written according to the container's runtime type. It adds a third value subtree to
 * the binary key/container node, and that subtree takes part in equality, hashing and the text
 * form. The result of the value is returned, so the assignment itself yields the stored value.
 * JSON write failures are wrapped in a ParseException that keeps the original cause.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSetOperation extends BinaryOperation {

    // "container[key] = value" expression
    public final ExpressionNode valueExpr;

    public JsonSetOperation(ExpressionNode leftExpr,
                            ExpressionNode rightExpr,
                            ExpressionNode valueExpr) {
        super(leftExpr, rightExpr);
        this.valueExpr = valueExpr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        final JsonSetOperation signature = (JsonSetOperation) o;
        return valueExpr != null ? valueExpr.equals(signature.valueExpr) : signature.valueExpr == null;
    }

    @Override
    public final int hashCode() {
        // Extends the operand hash with the value hash in the same way; for example, a base of 33
        // and a value hash of 5 give 31*33+5 = 1028.
        int result = super.hashCode();
        result = 31 * result + (valueExpr != null ? valueExpr.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Appends another separator and the value to the base text, so valueExpr must be non-null.
        return super.toString() + StringFog.decrypt("", "") + valueExpr.toString();
    }

    /**
     * Stores the value into a JSON object or array, a map, a list or an object array
     * and returns the evaluated value.
     */
    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        // Key and value are evaluated outside the try block, so their failures propagate unchanged
        // rather than being wrapped as write errors.
        ParseResult rightResult = right.evaluate(state, input); /* Key expr */
        ParseResult valueResult = valueExpr.evaluate(state, input);
        try {
            ParseResult leftResult = left.evaluate(state, input);
            Object leftValue = leftResult.value;
            // A JSONObject put with a null value removes the key, a JSONArray put past the end
            // pads the gap with nulls, and List.set and array stores throw for out-of-range
            // indices instead of growing.
            if (leftValue instanceof JSONObject) {
                ((JSONObject) leftValue).put((String) rightResult.value, valueResult.value);
            } else if (leftValue instanceof JSONArray) {
                ((JSONArray) leftValue).put(rightResult.getNumber().intValue(), valueResult.value);
            } else if (leftValue instanceof Map) {
                ((Map) leftValue).put(rightResult.value, valueResult.value);
            } else if (leftValue instanceof List) {
                ((List) leftValue).set(rightResult.getNumber().intValue(), valueResult.value);
            } else if (leftValue.getClass().isArray()) {
                ((Object[]) leftValue)[rightResult.getNumber().intValue()] = valueResult.value;
            } else {
                throw new ParseException(input, state,
                        new StringBuilder()
                                .append(StringFog.decrypt("", "")).append(this)
                                .append(StringFog.decrypt("", "")).append(leftValue).toString(), null);
            }
        } catch (JSONException e) {
            // Only org.json write errors reach here, such as a negative JSONArray index; the
            // original exception becomes the cause.
            throw new ParseException(input, state,
                    StringBuilderHelper.build("", "",
                            new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
        // Returns the value's result, not the container.
        return valueResult;
    }
}
