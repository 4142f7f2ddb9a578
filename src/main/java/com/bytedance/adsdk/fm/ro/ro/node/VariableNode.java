package com.bytedance.adsdk.fm.ro.ro.node;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.model.ValueKind;
import com.bytedance.adsdk.expression.engine.model.ValueType;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变量表达式
 *
 */
public class VariableNode implements ExprNode {
    private final String literals;

    public VariableNode(String literals) {
        this.literals = literals;
    }

    /**
     * Walks the dot-separated segments through nested JSON. A segment "name[i]" reads index i of a
     * JSONArray field. A non-integer index returns null, and a missing array or index gives a null
     * node. The last segment's value is returned as is, including JSONObject.NULL.
     */
    private Object resolvePath(String[] paths, int curr, JSONObject data) {
        while (paths != null && paths.length > 0 && curr < paths.length && data != null) {

            String nodeName = paths[curr];

            int leftBracketIndex = nodeName.indexOf("[");
            int rightBracketIndex = nodeName.indexOf("]");

            Object node;

            // Only the first '[' and ']' are used, so "a[0][1]" reads only a[0].
            if (leftBracketIndex < 0 || rightBracketIndex < 0 || leftBracketIndex > rightBracketIndex) {
                node = data.opt(nodeName);
            } else {
                String arrayName = nodeName.substring(0, leftBracketIndex);
                int index;
                try {
                    index = Integer.parseInt(nodeName.substring(leftBracketIndex + 1, rightBracketIndex));
                } catch (NumberFormatException numberFormatException) {
                    return null;
                }
                Object optValue = data.opt(arrayName);
                if (optValue instanceof JSONArray) {
                    node = ((JSONArray) optValue).opt(index);
                } else {
                    node = null;
                }
            }

            if (curr == paths.length - 1) {
                return node;
            }

            // If the current level has more than one level to come down but this node is not an object, there must be a problem, return null uniformly, we have completed the target path query
            if (node instanceof String) {
                try {
                    data = new JSONObject((String) node);
                    curr++;
                    return resolvePath(paths, curr, data);
                } catch (JSONException exception) {
                    // This error indicates that a string is parsed, this string is the return value of the path, and there are no more paths
                    return node;
                }
            } else if (!(node instanceof JSONObject)) {
                break;
            }

            data = (JSONObject) node;
            curr++;
        }

        return null;
    }

    @Override
    public ValueType type() {
        return ValueKind.VARIABLE;
    }

    /**
     * 获取变量值。
     *
     * @param path 路径
     * @param data 数据范围
     * @return 变量值
     */
    public Object evaluate(String path, JSONObject data) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // The path is split on every dot, so keys containing a dot cannot be addressed. An empty
        // path returns null.
        return resolvePath(path.split("\\."), 0, data);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        if (context == null || context.size() <= 0) {
            return null;
        }
        // Only the "default_key" entry of the context is read; other entries are ignored. JSON
        // null is returned as Java null.
        Object object = evaluate(literals, context.get("default_key"));
        if (object == JSONObject.NULL) {
            return null;
        }
        return object;
    }

    @Override
    public String describe() {
        return this.literals;
    }

    @Override
    public String toString() {
        return "VariableNode [literals=" + literals + "]";
    }
}
