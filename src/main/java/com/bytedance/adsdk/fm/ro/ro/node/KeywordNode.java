/*
 * Constant leaf for the keywords true, false and null, matched without regard to case and fixed at
 * construction. Evaluation ignores the context and returns the stored value.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 关键字表达式
 *
 */
public class KeywordNode implements ExprNode {
    private final Object value;

    public KeywordNode(String keywordValue) {
        // The current leaf node is a keyword
        if (keywordValue.equalsIgnoreCase("true")) {
            this.value = Boolean.TRUE;
        } else if (keywordValue.equalsIgnoreCase("false")) {
            this.value = Boolean.FALSE;
        } else if (keywordValue.equalsIgnoreCase("null")) {
            this.value = null;
        } else {
            // Any other word, for example "yes", is rejected with an IllegalArgumentException that
            // carries no message.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public ValueType type() {
        return ValueKind.CONSTANT;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return this.value;
    }

    @Override
    public String describe() {
        // A null keyword prints as "NULL" here, while toString shows it as null.
        return this.value != null ? this.value.toString() : "NULL";
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + value + "]";
    }
}
