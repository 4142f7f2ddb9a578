/*
 * One step of the tokenizer: it reads one token at cursor, pushes its node onto nodeStack and
 * returns the cursor just past it. ExpressionEngine.link wraps each AbstractParser in one, with
 * the next link as its fallback.
 */
package com.bytedance.adsdk.expression.engine.lexer;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;

import java.util.Deque;

/**
 * 解析链：从cursor处解析一个节点压入nodeStack，返回新的cursor。
 */
public interface Parser {

    int parse(String expr, int cursor, Deque<ExprNode> nodeStack);
}
