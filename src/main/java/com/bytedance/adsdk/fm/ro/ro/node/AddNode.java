/*
 * Evaluates both children, casts each result to Number and adds them with NumberAdder; a child
 * that yields anything else, such as a string, throws ClassCastException.
 */
package com.bytedance.adsdk.fm.ro.ro.node;

import com.bytedance.adsdk.expression.engine.model.Operator;
import com.bytedance.adsdk.fm.ro.jnr.math.NumberAdder;

import java.util.Map;

import org.json.JSONObject;

/**
 * 加法
 */
public class AddNode extends BinaryNode {

    public AddNode() {
        super(Operator.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return NumberAdder.add((Number) leftNode.evaluate(context), (Number) rightNode.evaluate(context));
    }
}
