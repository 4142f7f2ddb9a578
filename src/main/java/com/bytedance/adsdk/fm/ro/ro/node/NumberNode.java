/*
 * Numeric literal leaf that picks a boxed type for its text once, at construction, and returns
 * that same Number on every evaluation.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 数字输出。
 */
public class NumberNode implements ExprNode {
    private Number value;

    public NumberNode(String value) {
        // Text without a dot becomes an Integer, falling back to Long on overflow: "3000000000"
        // yields Long 3000000000. Text that Long also rejects throws NumberFormatException.
        if (value.indexOf('.') < 0) {
            try {
                this.value = Integer.valueOf(value);
            } catch (NumberFormatException e) {
                this.value = Long.valueOf(value);
            }
        } else {
            this.value = Float.valueOf(value);
            // A decimal becomes a Float unless it overflows to infinity, as a forty-digit value
            // ending in ".0" does. In that case the text is parsed again as a Double.
            if (Float.isInfinite((Float) this.value)) {
                this.value = Double.valueOf(value);
            }
        }
    }

    @Override
    public ValueType type() {
        return ValueKind.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return value;
    }

    @Override
    public String describe() {
        return this.value.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
