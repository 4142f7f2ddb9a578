/*
 * Setters that ExpressionEngine.ternary calls in order: condition, then the true branch, then the
 * false branch after ':' is consumed.
 */
package com.bytedance.adsdk.expression.engine.ast;

/**
 * 三元表达式的三个部分
 */
public interface TernaryParts extends ExprNode {

    void setCondition(ExprNode exprNode);

    void setTrueNode(ExprNode exprNode);

    void setFalseNode(ExprNode exprNode);
}
