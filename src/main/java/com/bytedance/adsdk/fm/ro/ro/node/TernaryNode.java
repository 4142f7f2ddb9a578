/*
 * Conditional node that evaluates its condition against the context and then evaluates only the
 * chosen branch, so the other branch never runs. The condition and both branches are filled in
 * through the TernaryParts setters, and all three must be set before evaluate or describe is
 * called.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.ast.TernaryParts;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 三元表达式
 *
 */
public class TernaryNode implements TernaryParts {
    private ExprNode condition;
    private ExprNode trueNode;
    private ExprNode falseNode;

    @Override
    public ValueType type() {
        return ValueKind.OPERATOR_RESULT;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object result = condition.evaluate(context);
        // A null condition short-circuits to null instead of choosing a branch. A condition that
        // is not a Boolean fails with ClassCastException at the cast below.
        if (result == null) {
            return null;
        } else {
            if ((Boolean) result) {
                return this.trueNode.evaluate(context);
            } else {
                return this.falseNode.evaluate(context);
            }
        }
    }

    @Override
    public void setCondition(ExprNode exprNode) {
        this.condition = exprNode;
    }

    @Override
    public void setFalseNode(ExprNode exprNode) {
        this.falseNode = exprNode;
    }

    @Override
    public void setTrueNode(ExprNode exprNode) {
        this.trueNode = exprNode;
    }

    @Override
    public String describe() {
        return this.condition.describe() + "?" + this.trueNode.describe() + ":" + this.falseNode.describe();
    }

    @Override
    public String toString() {
        return describe();
    }
}
