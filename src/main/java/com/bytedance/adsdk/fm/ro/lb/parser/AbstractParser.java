/*
 * Base of each link in the parser chain: a parser either reads a token at the cursor and returns
 * the new cursor, or passes the same cursor to the next link.
 */
package com.bytedance.adsdk.fm.ro.lb.parser;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.lexer.Parser;

import java.util.Deque;

/**
 * 解析链中的一环：不归自己解析时交给下一环 parser。
 */
public abstract class AbstractParser {

    /**
     * parser is the next link; a cursor that is returned must lie past the one given.
     */
    public abstract int parse(String expr, int cursor, Deque<ExprNode> nodeStack, Parser parser);

    /**
     * Past the end of the expression this gives '\0'.
     */
    protected char charAt(int index, String expr) {
        // '\0' matches no quote, letter or word character, so reading loops stop at the end
        // without their own index check.
        return index < expr.length() ? expr.charAt(index) : '\0';
    }
}
