/*
 * Evaluates both children and hands them to NumberLessThan; only the right result is cast to
 * Number, so the left is passed on as it is, and a non-number on the right throws
 * ClassCastException.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.model.Operator;
import com.bytedance.adsdk.fm.ro.jnr.math.NumberLessThan;

import java.util.Map;

import org.json.JSONObject;

/**
 * 小于
 */
public class LessThanNode extends BinaryNode {

    public LessThanNode() {
        super(Operator.LESS_THAN);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return NumberLessThan.lessThan(leftNode.evaluate(context), (Number) rightNode.evaluate(context));
    }
}
