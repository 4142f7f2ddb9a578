/*
 * Constant text leaf: evaluation returns the stored string whatever the context, and describe
 * wraps it in single quotes.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 字符串表达式
 */
public class StringNode implements ExprNode {

    private final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public ValueType type() {
        return ValueKind.STRING;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return value;
    }

    @Override
    public String describe() {
        // Embedded quotes are not escaped, so the value it's is described as 'it's'.
        return "'" + value + "'";
    }

    @Override
    public String toString() {
        return describe();
    }
}
