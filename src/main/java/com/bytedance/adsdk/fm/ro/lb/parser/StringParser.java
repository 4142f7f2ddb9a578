/*
 * Reads a single-quoted string and pushes its contents; anything that does not start with a quote
 * goes to the next link.
 */
package com.bytedance.adsdk.fm.ro.lb.parser;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.lexer.Parser;
import com.bytedance.adsdk.fm.ro.ro.node.StringNode;

import java.util.Deque;

/**
 * 字符串解析，单引号括起
 */
public class StringParser extends AbstractParser {
    @Override
    public int parse(String expr, int cursor, Deque<ExprNode> nodeStack, Parser parser) {
        if (charAt(cursor, expr) != '\'') {
            return parser.parse(expr, cursor, nodeStack);
        }
        // There is no escape: the next quote ends the string, so 'it''s' reads as 'it' followed by
        // a second string.
        int end = expr.indexOf('\'', cursor + 1);
        if (end < 0) {
            throw new IllegalArgumentException("Unclosed string, problem range:" + expr.substring(cursor));
        }
        // For 'ab' at cursor 0 the closing quote is at 3, so ab is pushed and 4 is returned.
        nodeStack.push(new StringNode(expr.substring(cursor + 1, end)));
        return end + 1;
    }
}
