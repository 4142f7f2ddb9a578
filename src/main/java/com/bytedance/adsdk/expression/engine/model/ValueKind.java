/*
 * The kinds a node's type() can report; OPERATOR marks the tokens that Operator.isOperatorLike
 * recognises.
 */
package com.bytedance.adsdk.expression.engine.model;

/**
 * 节点值的种类
 */
public enum ValueKind implements ValueType {
    STRING, NUMBER, CONSTANT, VARIABLE, OPERATOR, OPERATOR_RESULT
}
