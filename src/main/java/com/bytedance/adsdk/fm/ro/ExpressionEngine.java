/*
 * Turns an expression string into an ExprNode tree in two passes. First, parse runs the parser
 * chain at each non-space position, where each link either reads a token or hands the cursor to
 * the next link, and collects the nodes on a stack. Second, the nodes are copied in source order
 * into a builder instance, and ternary, binary and operand read them by recursive descent through
 * the shared pos. Tokens left over once the tree is built make the whole expression invalid.
 */
package com.bytedance.adsdk.fm.ro;

import com.bytedance.adsdk.expression.engine.ast.ExprNode;
import com.bytedance.adsdk.expression.engine.ast.TernaryParts;
import com.bytedance.adsdk.expression.engine.ast.node.OperatorNode;
import com.bytedance.adsdk.expression.engine.lexer.Parser;
import com.bytedance.adsdk.expression.engine.model.Operator;
import com.bytedance.adsdk.fm.ro.lb.parser.AbstractParser;
import com.bytedance.adsdk.fm.ro.lb.parser.NegativeNumberParser;
import com.bytedance.adsdk.fm.ro.lb.parser.OperatorParser;
import com.bytedance.adsdk.fm.ro.lb.parser.StringParser;
import com.bytedance.adsdk.fm.ro.lb.parser.WordParser;
import com.bytedance.adsdk.fm.ro.ro.node.AddNode;
import com.bytedance.adsdk.fm.ro.ro.node.BinaryNode;
import com.bytedance.adsdk.fm.ro.ro.node.LessThanNode;
import com.bytedance.adsdk.fm.ro.ro.node.TernaryNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式入口：字符串经解析链得到节点序列，再按优先级建树（三元最低，其次 <，再次 +）。
 */
public class ExpressionEngine {
    /**
     * Tried in this order at every position; a character that none of them takes reaches the end
     * of the chain and fails.
     */
    private static final AbstractParser[] CHAIN = {
            new NegativeNumberParser(), new StringParser(), new OperatorParser(), new WordParser()};

    /**
     * Nodes in source order, operators included.
     */
    private final List<ExprNode> tokens = new ArrayList<>();
    /**
     * Index of the next token not yet consumed; every method below reads or advances it.
     */
    private int pos;

    private ExpressionEngine() {
    }

    public static Object evaluate(String expr, Map<String, JSONObject> context) {
        return parse(expr).evaluate(context);
    }

    public static ExprNode parse(String expr) {
        Deque<ExprNode> nodeStack = new ArrayDeque<>();
        int cursor = 0;
        // Each link has to return a cursor beyond the one it got, or this loop would not finish.
        while (cursor < expr.length()) {
            if (Character.isWhitespace(expr.charAt(cursor))) {
                cursor++;
            } else {
                cursor = link(0).parse(expr, cursor, nodeStack);
            }
        }
        ExpressionEngine builder = new ExpressionEngine();
        // push puts each new node at the head, so walking from the tail gives the tokens in the
        // order they were read.
        nodeStack.descendingIterator().forEachRemaining(builder.tokens::add);
        ExprNode root = builder.ternary();
        // Leftovers mean two operands with no operator between them: "a b" gives the keywords a
        // and b, ternary returns a with pos at 1, and b is reported.
        if (builder.pos < builder.tokens.size()) {
            throw new IllegalArgumentException("Unexpected:" + builder.tokens.get(builder.pos).describe() + " examine:" + expr);
        }
        return root;
    }

    /**
     * Each call makes a new link; index CHAIN.length means every parser passed the character on,
     * and the message shows the text before it.
     */
    private static Parser link(int index) {
        return (expr, cursor, nodeStack) -> {
            if (index == CHAIN.length) {
                throw new IllegalArgumentException("Unrecognized:" + expr.charAt(cursor) + " examine:" + expr.substring(0, cursor));
            }
            return CHAIN[index].parse(expr, cursor, nodeStack, link(index + 1));
        };
    }

    /**
     * Parses a condition, then "? true : false" if a ? follows; both branches are full ternaries,
     * so in a ? b : c ? d : e the second ternary becomes the false branch.
     */
    private ExprNode ternary() {
        ExprNode condition = binary(1);
        if (peek() != Operator.QUESTION) {
            return condition;
        }
        pos++;
        TernaryParts node = new TernaryNode();
        node.setCondition(condition);
        node.setTrueNode(ternary());
        if (peek() != Operator.COLON) {
            throw new IllegalArgumentException("Missing : at " + pos);
        }
        pos++;
        node.setFalseNode(ternary());
        return node;
    }

    /**
     * Precedence climbing: the right side is parsed with the operator's priority plus one, so
     * equal operators group to the left. For a + b + c, binary(1) takes a, sees + (2) and parses b
     * with binary(3), which stops at the next +; the loop wraps Add(a, b), then takes c, giving
     * Add(Add(a, b), c).
     */
    private ExprNode binary(int minPriority) {
        ExprNode left = operand();
        for (Operator op = peek(); op != null && op.priority() >= minPriority; op = peek()) {
            pos++;
            // Only + and < get here, since ? and : have priority 0 and minPriority is always at
            // least 1; every operator other than PLUS becomes a LessThanNode.
            BinaryNode node = op == Operator.PLUS ? new AddNode() : new LessThanNode();
            node.setLeftNode(left);
            node.setRightNode(binary(op.priority() + 1));
            left = node;
        }
        return left;
    }

    /**
     * Throws when the tokens run out or an operator stands where an operand should, as in "a +" or
     * "+ a".
     */
    private ExprNode operand() {
        if (pos >= tokens.size() || tokens.get(pos) instanceof OperatorNode) {
            throw new IllegalArgumentException("Missing operand at " + pos);
        }
        return tokens.get(pos++);
    }

    /**
     * Looks without consuming; returns null both at the end and when the next token is an operand.
     */
    private Operator peek() {
        ExprNode node = pos < tokens.size() ? tokens.get(pos) : null;
        return node instanceof OperatorNode ? ((OperatorNode) node).operator() : null;
    }
}
