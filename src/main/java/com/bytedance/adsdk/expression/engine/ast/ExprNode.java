/*
 * A node of the parsed expression tree: type gives its kind, evaluate computes its value from a
 * map of JSON objects, and describe gives its text.
 */
package com.bytedance.adsdk.expression.engine.ast;

import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点
 */
public interface ExprNode {

    ValueType type();

    Object evaluate(Map<String, JSONObject> context);

    String describe();
}
