/*
 * Base for nodes that join a left and a right child with an Operator. Subclasses supply
 * evaluation, while this class reports the operator-result type and renders itself as left,
 * symbol, right.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.Operator;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

/**
 * 二元表达式。
 *
 */
public abstract class BinaryNode implements ExprNode {
    protected ExprNode leftNode;
    protected ExprNode rightNode;
    protected Operator operator;

    protected BinaryNode(Operator operator) {
        this.operator = operator;
    }

    @Override
    public ValueType type() {
        return ValueKind.OPERATOR_RESULT;
    }

    public void setLeftNode(ExprNode leftNode) {
        this.leftNode = leftNode;
    }

    @Override
    public String describe() {
        // Both children must be set first, or this throws NullPointerException. No spaces or
        // parentheses are added, so nested nodes print flat, as in a+b*c.
        return this.leftNode.describe() + this.operator.symbol() + this.rightNode.describe();
    }

    public void setRightNode(ExprNode rightNode) {
        this.rightNode = rightNode;
    }

    @Override
    public String toString() {
        return describe();
    }

}
