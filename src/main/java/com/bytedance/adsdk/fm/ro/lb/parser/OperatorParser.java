/*
 * Turns operator characters at the cursor into an OperatorNode on the node stack, trying a
 * two-character operator before a one-character one. Characters that are not operators pass to the
 * next parser in the chain.
 */
package com.bytedance.adsdk.fm.ro.lb.parser;

import com.bytedance.adsdk.expression.engine.util.CharChecks;
import com.bytedance.adsdk.expression.engine.lexer.Parser;
import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.ast.node.OperatorNode;
import com.bytedance.adsdk.expression.engine.model.Operator;

import java.util.Deque;

/**
 * Operation parsing
 *
 */
public class OperatorParser extends AbstractParser {
    @Override
    public int parse(String expr, int cursor, Deque<ExprNode> nodeStack, Parser parser) {
        if (!CharChecks.isOperatorChar(charAt(cursor, expr))) {
            // Not the responsibility of this node, but the responsibility of the chain
            return parser.parse(expr, cursor, nodeStack);
        }
        char[] twoChars = {charAt(cursor, expr), charAt(cursor + 1, expr)};
        String twoCharSymbol = new String(twoChars);
        // The pair is looked up first, so a pair known to Operator, such as "<=", becomes one node
        // rather than two. The cursor advances by the length matched. An operator character that
        // Operator knows neither way throws.
        if (Operator.find(twoCharSymbol) != null) {
            nodeStack.push(new OperatorNode(Operator.find(twoCharSymbol)));
            cursor += 2;
        } else {
            String symbol = String.valueOf(charAt(cursor, expr));
            if (Operator.find(symbol) != null) {
                nodeStack.push(new OperatorNode(Operator.find(symbol)));
                cursor += 1;
            } else {
                throw new IllegalArgumentException("Unrecognized:" + symbol + "examine:" + expr.substring(0, cursor));
            }
        }
        return cursor;
    }
}
