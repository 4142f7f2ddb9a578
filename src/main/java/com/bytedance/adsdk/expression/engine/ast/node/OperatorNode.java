/*
 * Holds one operator token from the parser chain until ExpressionEngine builds the tree. peek
 * reads its operator, binary or ternary consumes it, and operand refuses it, so it never becomes
 * part of the finished tree. type reports OPERATOR and describe gives the symbol.
 */
package com.bytedance.adsdk.expression.engine.ast.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.Operator;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 操作符，只在解析时出现在节点栈中，建树后被二元或三元表达式取代。
 */
public class OperatorNode implements ExprNode {
    private final Operator operator;

    public OperatorNode(Operator operator) {
        this.operator = operator;
    }

    public Operator operator() {
        return operator;
    }

    @Override
    public ValueType type() {
        return ValueKind.OPERATOR;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Always throws, since an operator on its own has nothing to compute.
        throw new UnsupportedOperationException("Operator without operands:" + operator.symbol());
    }

    @Override
    public String describe() {
        return operator.symbol();
    }

    @Override
    public String toString() {
        // Same text as describe, so a printed token list shows the symbols.
        return describe();
    }
}
