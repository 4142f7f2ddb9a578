/*
 * Reads a word that starts with a letter or underscore, pushing a VariableNode when it contains
 * '.' or '[' and a KeywordNode otherwise. Digits and every other start go to the next link.
 */
package com.bytedance.adsdk.fm.ro.lb.parser;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.lexer.Parser;
import com.bytedance.adsdk.expression.engine.util.CharChecks;
import com.bytedance.adsdk.fm.ro.ro.node.KeywordNode;
import com.bytedance.adsdk.fm.ro.ro.node.VariableNode;

import java.util.Deque;

/**
 * 单词解析：带 '.' 或 '[' 的是变量路径，其余是关键字。
 */
public class WordParser extends AbstractParser {
    @Override
    public int parse(String expr, int cursor, Deque<ExprNode> nodeStack, Parser parser) {
        char first = charAt(cursor, expr);
        if (!Character.isLetter(first) && first != '_') {
            return parser.parse(expr, cursor, nodeStack);
        }
        int start = cursor;
        // Stops at a space, an operator, a quote, or the end, where charAt gives '\0'.
        while (CharChecks.isWordChar(charAt(cursor, expr))) {
            cursor++;
        }
        String word = expr.substring(start, cursor);
        // a.b[1] and a[0] become variables; a plain x, or x] with only a closing bracket, becomes
        // a keyword.
        if (word.indexOf('.') < 0 && word.indexOf('[') < 0) {
            nodeStack.push(new KeywordNode(word));
        } else {
            nodeStack.push(new VariableNode(word));
        }
        return cursor;
    }
}
